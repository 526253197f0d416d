package com.velneVex.spaceSaw.enemies;

import javax.microedition.khronos.opengles.GL10;

/**
 * A basic set of wings for Saturn Mid.
 */
class SaturnMidWings extends WingedSprite {
    /**
     * The owning enemy, passed to each WingSegment.
     */
    final SaturnMidEnemy owner;
    
    /**
     * Create a new set of wings.
     * @param in    The body these wings will be attached to.
     */
    public SaturnMidWings(SaturnMidEnemy in) {
        super(in);
        owner = in;
    }
    
    /**
     * Draws these wings to the current graphics context.
     * @param gl    The graphics context to draw to.
     */
    @Override
    public void draw(GL10 gl) {
        // The base is drawn first and the wings after it. Wings are skipped entirely while
        // wingsVisible is false.
        super.drawBase(gl);
        if (wingsVisible) {
            leftWing.draw(gl);
            rightWing.draw(gl);
        }
    }
    
    /**
     * Recalculates the wings' offset from the body.
     */
    @Override
    public void invalidate() {
        // Requires createWings first. The left wing takes the positive x offset (0.8) and the
        // right the negative (-0.8).
        leftWing.setPivot(0.8f, -1.0f);
        rightWing.setPivot(-0.8f, -1.0f);
    }
    
    /**
     * Initializes this enemy's wings.
     */
    @Override
    public void createWings() {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        // The velocityY values are not exact opposites: 0.76744187 for the left wing against
        // -0.6976744 for the right.
        leftWing.velocityY = 0.76744187f;
        leftWing.velocityX = 0.46551725f;
        leftWing.scaleX = 0.16796875f;
        leftWing.scaleY = 0.2265625f;
        leftWing.setRectSized(0.125f, 0.7558594f, 0.041992188f,
                   0.056640625f, true);
        leftWing.phaseOffset = -64.0f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0.0f;
        leftWing.spin = 6.0f;
        // The amplitude is 15 on both wings, and the base offsets of ±15 mirror each other.
        leftWing.amplitude = 15.0f;
        leftWing.baseOffset = -15.0f;
        
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -0.6976744f;
        rightWing.velocityX = 0.46551725f;
        rightWing.scaleX = 0.16796875f;
        rightWing.scaleY = 0.2265625f;
        rightWing.setRectSized(0.171875f, 0.7558594f, 0.041992188f, 0.056640625f, true);
        rightWing.phaseOffset = 64.0f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170.0f;
        rightWing.spin = 6.0f;
        rightWing.amplitude = 15.0f;
        rightWing.baseOffset = 15.0f;
    }
}
