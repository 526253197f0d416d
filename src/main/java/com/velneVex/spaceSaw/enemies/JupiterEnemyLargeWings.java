/*
 * Wing set for the large Jupiter enemy. createWings builds two mirrored WingSegment parts bound to
 * the owner, invalidate sets their pivots, and draw paints the base sprite and then both wings
 * while wingsVisible is true.
 */
package com.velneVex.spaceSaw.enemies;

import javax.microedition.khronos.opengles.GL10;

class JupiterEnemyLargeWings extends WingedSprite
{
    final JupiterEnemyLarge owner;

    public JupiterEnemyLargeWings(JupiterEnemyLarge s)
    {
        super(s);
        owner = s;
    }

    @Override
    public void draw(GL10 gl)
    {
        super.drawBase(gl);
        if (wingsVisible) {
            leftWing.draw(gl);
            rightWing.draw(gl);
        }
    }


    @Override
    public void invalidate()
    {
        // The pivot x values are mirror images, so the wings hinge on opposite sides at the same
        // height.
        leftWing.setPivot(0.8f, -1.0f);
        rightWing.setPivot(-0.8f, -1.0f);
    }

    @Override
    public void createWings()
    {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        leftWing.velocityY = 33 / 43f;
        leftWing.velocityX = 27 / 58f;
        leftWing.scaleX = 86 / 512f;
        leftWing.scaleY = 116 / 512f;
        // Source region as texture fractions: x 0.125, y ≈ 0.756, width ≈ 0.042, height ≈ 0.057.
        leftWing.setRectSized(64 / 512f, 387 / 512f, 43 / 1024f, 29 / 512f, true);
        leftWing.phaseOffset = -64f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0;
        leftWing.spin = 6f;
        leftWing.amplitude = 15f;
        leftWing.baseOffset = -15f;

        // The right wing mirrors the left with a negated velocityY sign, phaseOffset and
        // baseOffset, plus a 170 angle. Its region starts at 88/512 ≈ 0.172, just past the left
        // wing's 0.125 + 0.042.
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -30 / 43f;
        rightWing.velocityX = 27 / 58f;
        rightWing.scaleX = 86 / 512f;
        rightWing.scaleY = 116 / 512f;
        rightWing.setRectSized(88 / 512f, 387 / 512f, 43 / 1024f, 29 / 512f, true);
        rightWing.phaseOffset = 64f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170;
        rightWing.spin = 6f;
        rightWing.amplitude = 15f;
        rightWing.baseOffset = 15f;
    }
}
