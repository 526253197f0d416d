/*
 * Wing set for MercuryEnemyB. createWings makes two WingSegment parts from touching texture
 * regions, and invalidate pivots them at x 0.9 and -0.9, y -0.9.
 */
package com.velneVex.spaceSaw.enemies;

class MercuryEnemyBWings extends WingedSprite
{
    final MercuryEnemyB owner;

    public MercuryEnemyBWings(MercuryEnemyB s)
    {
        super(s);
        owner = s;
    }

    @Override
    public void invalidate()
    {
        leftWing.setPivot(0.90f, -0.90f);
        rightWing.setPivot(-0.90f, -0.90f);
    }

    @Override
    public void createWings()
    {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        // velocityY 43/28 ≈ 1.54 is larger than velocityX 39/44 ≈ 0.89. The right wing uses the
        // negated value.
        leftWing.velocityY = 43 / 28f;
        leftWing.velocityX = 39 / 44f;
        leftWing.scaleX = 56 / 512f;
        leftWing.scaleY = 88 / 512f;
        // Region: x 0, y ≈ 0.855, width ≈ 0.027, height ≈ 0.043. The right copy begins at 14/512,
        // right where this one ends.
        leftWing.setRectSized(0, 438 / 512f, 14 / 512f, 22 / 512f, true);
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 10f;

        // Only velocity, scale, region, angle, spin and amplitude are assigned, and angle 170 sets
        // this wing apart from the left.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -43 / 28f;
        rightWing.velocityX = 39 / 44f;
        rightWing.scaleX = 56 / 512f;
        rightWing.scaleY = 88 / 512f;
        rightWing.setRectSized(14 / 512f, 438 / 512f, 14 / 512f, 22 / 512f, true);
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 10f;
    }
}
