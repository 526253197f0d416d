package com.velneVex.spaceSaw.enemies;

import javax.microedition.khronos.opengles.GL10;

/**
 * A basic set of wings for Saturn High.
 */
class SaturnHighWings extends WingedSprite {
    /**
     * The owning enemy, passed to each WingSegment.
     */
    final SaturnHighEnemy owner;
    
    /**
     * Create a new set of wings.
     * @param in    The body these wings will be attached to.
     */
    public SaturnHighWings(SaturnHighEnemy in) {
        super(in);
        owner = in;
    }
    
    /**
     * Draws these wings to the current graphics context.
     * @param gl    The graphics context to draw to.
     */
    @Override
    public void draw(GL10 gl) {
        // The base is drawn first and the wings after it. Wings are skipped while wingsVisible is
        // false.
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
        // Requires createWings first. The left wing takes x 1.0 and the right x -1.0.
        leftWing.setPivot(1.0f, -1.0f);
        rightWing.setPivot(-1.0f, -1.0f);
    }
    
    /**
     * Initializes this enemy's wings.
     */
    @Override
    public void createWings() {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        // The wings share velocityX 0.9, and their velocityY values are equal and opposite.
        leftWing.velocityY = 0.9056604f;
        leftWing.velocityX = 0.9f;
        leftWing.scaleX = 0.20703125f;
        leftWing.scaleY = 0.15625f;
        leftWing.setRectSized(0.5f, 0.75f, 0.051757812f,
                   0.0390625f, true);
        // Phase offsets of ±64 mirror the wings. The angles are 0 and 170, with a base offset of 0
        // on both.
        leftWing.phaseOffset = -64.0f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0.0f;
        leftWing.spin = 6.0f;
        leftWing.amplitude = 5.0f;
        leftWing.baseOffset = 0.0f;
        
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -0.9056604f;
        rightWing.velocityX = 0.9f;
        rightWing.scaleX = 0.20703125f;
        rightWing.scaleY = 0.15625f;
        rightWing.setRectSized(0.5673828f, 0.75f, 0.051757812f, 0.0390625f, true);
        rightWing.phaseOffset = 64.0f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170.0f;
        rightWing.spin = 6.0f;
        rightWing.amplitude = 5.0f;
        rightWing.baseOffset = 0.0f;
    }
}
