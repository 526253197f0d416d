package com.velneVex.spaceSaw.enemies;

/**
 * A basic set of wings for Saturn.
 */
class SaturnWings extends WingedSprite {
    /**
     * The owning enemy, passed to each WingSegment.
     */
    final SaturnEnemy owner;
    
    /**
     * Create a new set of wings.
     * @param in    The body these wings will be attached to.
     */
    public SaturnWings(SaturnEnemy in) {
        super(in);
        owner = in;
    }
    
    /**
     * Recalculates the wings' offset from the body.
     */
    @Override
    public void invalidate() {
        // Requires createWings first. The x offsets mirror each other at -0.5 and 0.5.
        leftWing.setPivot(-0.5f, -1.0f);
        rightWing.setPivot(0.5f, -1.0f);
    }
    
    /**
     * Initializes this enemy's wings.
     */
    @Override
    public void createWings() {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        // The wings share velocityX, and their velocityY values are equal and opposite
        // (±0.2542373).
        leftWing.velocityY = 0.2542373f;
        leftWing.velocityX = 0.16304348f;
        leftWing.scaleX = 0.23046875f;
        leftWing.scaleY = 0.359375f;
        leftWing.setRectSized(0.24902344f, 0.90722656f, 0.057617188f,
                   0.08984375f, true);
        // Phase offsets of ±64 and base offsets of ±3 mirror the two wings.
        leftWing.phaseOffset = -64.0f;
        leftWing.radius = 1.03f;
        // The left wing sits at angle 0 and the right at 170.
        leftWing.angle = 0.0f;
        leftWing.spin = 6.0f;
        leftWing.amplitude = 5.0f;
        leftWing.baseOffset = -3.0f;
        
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -0.2542373f;
        rightWing.velocityX = 0.16304348f;
        rightWing.scaleX = 0.23046875f;
        rightWing.scaleY = 0.359375f;
        rightWing.setRectSized(0.30664062f, 0.90722656f, 0.057617188f, 0.08984375f, true);
        rightWing.phaseOffset = 64.0f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170.0f;
        rightWing.spin = 6.0f;
        rightWing.amplitude = 5.0f;
        rightWing.baseOffset = 3.0f;
    }
}
