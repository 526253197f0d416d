/*
 * Wing set for MarsEnemyB. createWings makes two WingSegment parts bound to the owner from
 * adjacent texture regions, and invalidate pivots them at x -0.5 and 0.5, y -1.0.
 */
package com.velneVex.spaceSaw.enemies;

class MarsEnemyBWings extends WingedSprite
{
    final MarsEnemyB owner;

    public MarsEnemyBWings(MarsEnemyB s)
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
        leftWing.velocityY = 15f / 23f;
        leftWing.velocityX = 20 / 19f;
        leftWing.scaleX = 23 / 256f;
        leftWing.scaleY = 38 / 256f;
        // Region fractions: x 0.375, y 0.75, width ≈ 0.022, height ≈ 0.037. The right copy starts
        // at 409/1024 ≈ 0.399, just past 0.375 + 0.022.
        leftWing.setRectSized(96 / 256f, 192 / 256f, 23 / 1024f, 38 / 1024f, true);
        leftWing.phaseOffset = -64f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 20f;
        leftWing.baseOffset = 0f;

        // The right wing negates velocityY and uses phaseOffset 64 and angle 170. Its baseOffset
        // stays 0, as on the left.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -15f / 23f;
        rightWing.velocityX = 20 / 19f;
        rightWing.scaleX = 23 / 256f;
        rightWing.scaleY = 38 / 256f;
        rightWing.setRectSized(409 / 1024f, 192 / 256f, 23 / 1024f, 38 / 1024f, true);
        rightWing.phaseOffset = 64f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 20f;
        rightWing.baseOffset = 0f;
    }
}
