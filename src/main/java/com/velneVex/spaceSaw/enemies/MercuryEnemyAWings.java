/*
 * Wing set for MercuryEnemyA. createWings builds two WingSegment parts from adjacent texture
 * regions, and invalidate pivots them at x 0.6 and -0.6, y -0.9.
 */
package com.velneVex.spaceSaw.enemies;

class MercuryEnemyAWings extends WingedSprite
{
    final MercuryEnemyA owner;

    public MercuryEnemyAWings(MercuryEnemyA s)
    {
        super(s);
        owner = s;
    }

    @Override
    public void invalidate()
    {
        leftWing.setPivot(0.6f, -0.9f);
        rightWing.setPivot(-0.6f, -0.9f);
    }

    @Override
    public void createWings()
    {
        // Only velocity, scale, region, angle, spin and amplitude are assigned here. phaseOffset,
        // radius and baseOffset keep the values WingSegment gives them.
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        leftWing.velocityY = 23 / 24f;
        leftWing.velocityX = 45 / 35f;
        leftWing.scaleX = 48 / 512f;
        leftWing.scaleY = 70 / 512f;
        // Region: x 0, y ≈ 0.821, width ≈ 0.023, height ≈ 0.034. The right copy starts at 12/512,
        // exactly where this one ends.
        leftWing.setRectSized(0, 841 / 1024f, 12 / 512f, 35 / 1024f, true);
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 10f;

        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -23 / 24f;
        rightWing.velocityX = 45 / 35f;
        rightWing.scaleX = 48 / 512f;
        rightWing.scaleY = 70 / 512f;
        rightWing.setRectSized(12 / 512f, 841 / 1024f, 12 / 512f, 35 / 1024f, true);
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 10f;
    }
}
