/*
 * Wing set for MarsEnemyD. createWings makes a left and a right WingSegment bound to the owner,
 * and invalidate pivots them at x -0.5 and 0.5, y -1.0.
 */
package com.velneVex.spaceSaw.enemies;

class MarsEnemyDWings extends WingedSprite
{
    final MarsEnemyD owner;

    public MarsEnemyDWings(MarsEnemyD s)
    {
        super(s);
        owner = s;
    }

    @Override
    public void invalidate()
    {
        leftWing.setPivot(-0.5f, -1.f);
        rightWing.setPivot(0.5f, -1.f);
    }

    @Override
    public void createWings()
    {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        leftWing.velocityY = 15 / 30f;
        leftWing.velocityX = 50 / 41f;
        leftWing.scaleX = 30 / 256f;
        leftWing.scaleY = 41 / 256f;
        // Region fractions: x 0.375, y 0.96, width ≈ 0.029, height 0.04. velocityX 50/41 ≈ 1.22 is
        // the largest in this set.
        leftWing.setRectSized(192 / 512f, 983 / 1024f, 15 / 512f, 41 / 1024f, true);
        leftWing.phaseOffset = -64f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 15f;
        leftWing.baseOffset = 0f;

        // The right wing negates velocityY and uses phaseOffset 64 and angle 170, with baseOffset
        // 0 on both. Its region starts at 417/1024 ≈ 0.407, just past the left's 0.404.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -15 / 30f;
        rightWing.velocityX = 50 / 41f;
        rightWing.scaleX = 30 / 256f;
        rightWing.scaleY = 41 / 256f;
        rightWing.setRectSized(417 / 1024f, 983 / 1024f, 15 / 512f, 41 / 1024f, true);
        rightWing.phaseOffset = 64f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 15f;
        rightWing.baseOffset = 0f;
    }
}
