package com.velneVex.spaceSaw.enemies;

/**
 * A basic set of wings for Saturn Low.
 */
class SaturnLowWings extends WingedSprite {
    /**
     * The owning enemy, passed to each WingSegment.
     */
    final SaturnLowEnemy owner;
    
    /**
     * Create a new set of wings.
     * @param in    The body these wings will be attached to.
     */
    public SaturnLowWings(SaturnLowEnemy in) {
        super(in);
        owner = in;
    }
    
    /**
     * Recalculates the wings' offset from the body.
     */
    @Override
    public void invalidate() {
        // Requires createWings first. The wings sit close to the centre at ±0.1 on the x axis.
        leftWing.setPivot(-0.1f, -1.0f);
        rightWing.setPivot(0.1f, -1.0f);
    }
    
    /**
     * Initializes this enemy's wings.
     */
    @Override
    public void createWings() {
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        leftWing.velocityY = 0.51282054f;
        leftWing.velocityX = 0.42553192f;
        leftWing.scaleX = 0.15234375f;
        leftWing.scaleY = 0.18359375f;
        // The right wing's source starts at u 0.0390625, just past this one's width of
        // 0.038085938.
        leftWing.setRectSized(0.0f, 0.875f, 0.038085938f,
                  0.045898438f, true);
        // Phase offsets of ±64 mirror the two wings.
        leftWing.phaseOffset = -64.0f;
        leftWing.radius = 1.03f;
        leftWing.angle = 0.0f;
        leftWing.spin = 6.0f;
        leftWing.amplitude = 14.0f;
        // Both wings keep a base offset of 0 and an amplitude of 14.
        leftWing.baseOffset = 0.0f;
        
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -0.51282054f;
        rightWing.velocityX = 0.42553192f;
        rightWing.scaleX = 0.15234375f;
        rightWing.scaleY = 0.18359375f;
        rightWing.setRectSized(0.0390625f, 0.875f, 0.038085938f, 0.045898438f, true);
        rightWing.phaseOffset = 64.0f;
        rightWing.radius = 1.03f;
        rightWing.angle = 170.0f;
        rightWing.spin = 6.0f;
        rightWing.amplitude = 14.0f;
        rightWing.baseOffset = 0.0f;
    }
}
