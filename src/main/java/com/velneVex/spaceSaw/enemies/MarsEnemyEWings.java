/*
 * Wing set for MarsEnemyE. createWings builds two WingSegment parts bound to the owner from
 * touching texture regions, and invalidate sets mirrored pivots at x ±0.5, y -1.0.
 */
package com.velneVex.spaceSaw.enemies;

class MarsEnemyEWings extends WingedSprite
{
    final MarsEnemyE owner;

    public MarsEnemyEWings(MarsEnemyE s)
    {
        super(s);
        owner = s;
    }

    @Override
    public void invalidate()
    {
        leftWing.setPivot(-0.5f, -1.0f);
        rightWing.setPivot(0.5f, -1.0f);
    }

    @Override
    public void createWings()
    {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        leftWing.velocityY = 3 / 11.8f;
        leftWing.velocityX = 7.5f / 46;
        leftWing.scaleX = 59 / 256f;
        leftWing.scaleY = 92 / 256f;
        // Region fractions: x ≈ 0.249, y ≈ 0.907, width ≈ 0.058, height ≈ 0.090. Since 255 + 59 =
        // 314, the right region starts exactly where this one ends.
        leftWing.setRectSized(255 / 1024f, 929 / 1024f, 59 / 1024f, 92 / 1024f, true);
        leftWing.phaseOffset = -64f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 5f;
        leftWing.baseOffset = -3f;

        // The right wing flips the sign of velocityY, phaseOffset and baseOffset, and uses angle
        // 170. Amplitude 5 matches the left.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -3 / 11.8f;
        rightWing.velocityX = 7.5f / 46;
        rightWing.scaleX = 59 / 256f;
        rightWing.scaleY = 92 / 256f;
        rightWing.setRectSized(314 / 1024f, 929 / 1024f, 59 / 1024f, 92 / 1024f, true);
        rightWing.phaseOffset = 64f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 5f;
        rightWing.baseOffset = 3f;
    }
}
