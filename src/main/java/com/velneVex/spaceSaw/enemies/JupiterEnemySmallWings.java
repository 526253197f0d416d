/*
 * Wing set for the small Jupiter enemy. createWings makes two WingSegment parts bound to the owner
 * and cut from neighbouring texture regions, and invalidate gives them mirrored pivots at x ±0.1,
 * y -1.0.
 */
package com.velneVex.spaceSaw.enemies;

class JupiterEnemySmallWings extends WingedSprite
{
    final JupiterEnemySmall owner;

    public JupiterEnemySmallWings(JupiterEnemySmall s)
    {
        super(s);
        owner = s;
    }

    @Override
    public void invalidate()
    {
        leftWing.setPivot(-0.1f, -1.0f);
        rightWing.setPivot(0.1f, -1.0f);
    }

    @Override
    public void createWings()
    {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        leftWing.velocityY = 10 / 19.5f;
        leftWing.velocityX = 20f / 47f;
        leftWing.scaleX = 39 / 256f;
        leftWing.scaleY = 47 / 256f;
        // Region fractions: x 0, y 0.875, width ≈ 0.038, height ≈ 0.046. The right wing's copy
        // starts at 10/256 ≈ 0.039, just past this one.
        leftWing.setRectSized(0 / 256f, 224 / 256f, 39 / 1024f, 47 / 1024f, true);
        leftWing.phaseOffset = -64f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 14f;
        leftWing.baseOffset = 0f;

        // The right wing mirrors the left with a negative velocityY, phaseOffset 64 and angle 170,
        // while baseOffset stays 0 on both.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -10 / 19.5f;
        rightWing.velocityX = 20f / 47f;
        rightWing.scaleX = 39 / 256f;
        rightWing.scaleY = 47 / 256f;
        rightWing.setRectSized(10 / 256f, 224 / 256f, 39 / 1024f, 47 / 1024f, true);
        rightWing.phaseOffset = 64f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 14f;
        rightWing.baseOffset = 0f;
    }
}
