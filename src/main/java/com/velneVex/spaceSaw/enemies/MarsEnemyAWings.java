/*
 * Wing set for MarsEnemyA. createWings builds a left and a right WingSegment bound to the owner,
 * and invalidate places their pivots at x -0.5 and 0.5, both at y -1.0.
 */
package com.velneVex.spaceSaw.enemies;

class MarsEnemyAWings extends WingedSprite
{
    final MarsEnemyA owner;

    public MarsEnemyAWings(MarsEnemyA s)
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
        leftWing.velocityY = 17 / 44f;
        leftWing.velocityX = 23 / 39f;
        leftWing.scaleX = 44 / 256f;
        leftWing.scaleY = 39 / 256f;
        // Region fractions: x ≈ 0.128, y ≈ 0.754, width ≈ 0.043, height ≈ 0.038.
        leftWing.setRectSized(131 / 1024f, 193 / 256f, 11 / 256f, 39 / 1024f, true);
        leftWing.phaseOffset = -64f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 25f;
        leftWing.baseOffset = 25f;

        // The right wing takes the opposite velocityY sign, phaseOffset and baseOffset, plus a 170
        // angle. Its region starts at 179/1024 ≈ 0.175.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -19 / 44f;
        rightWing.velocityX = 23 / 39f;
        rightWing.scaleX = 44 / 256f;
        rightWing.scaleY = 39 / 256f;
        rightWing.setRectSized(179 / 1024f, 193 / 256f, 11 / 256f, 39 / 1024f, true);
        rightWing.phaseOffset = 64f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 25f;
        rightWing.baseOffset = -25f;
    }
}
