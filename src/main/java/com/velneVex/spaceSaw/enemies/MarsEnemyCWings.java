/*
 * Wing set for MarsEnemyC. createWings builds two WingSegment parts bound to the owner from
 * neighbouring texture regions, and invalidate sets mirrored pivots at x ±0.5, y -1.0.
 */
package com.velneVex.spaceSaw.enemies;

class MarsEnemyCWings extends WingedSprite
{
    final MarsEnemyC owner;

    public MarsEnemyCWings(MarsEnemyC s)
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
        leftWing.velocityY = 15 / 32f;
        leftWing.velocityX = 25 / 35f;
        leftWing.scaleX = 32 / 256f;
        leftWing.scaleY = 42 / 256f;
        // Region fractions: x ≈ 0.252, y ≈ 0.754, width ≈ 0.031, height ≈ 0.041, so this region
        // ends near 0.283.
        leftWing.setRectSized(129 / 512f, 193 / 256f, 16 / 512f, 21 / 512f, true);
        leftWing.phaseOffset = -64f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 15f;
        leftWing.baseOffset = 0f;

        // The right wing negates velocityY, uses phaseOffset 64 and angle 170, and keeps
        // baseOffset 0. Its region begins at 151/512 ≈ 0.295.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -15 / 32f;
        rightWing.velocityX = 25 / 35f;
        rightWing.scaleX = 32 / 256f;
        rightWing.scaleY = 42 / 256f;
        rightWing.setRectSized(151 / 512f, 193 / 256f, 16 / 512f, 21 / 512f, true);
        rightWing.phaseOffset = 64f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 15f;
        rightWing.baseOffset = 0f;
    }
}
