package com.velneVex.spaceSaw.enemies;

/**
 * Wings for the Neptune enemy; each wing carries a child segment.
 */
class NeptuneWings extends WingedSprite {
    /**
     * Kept with its concrete type so each WingSegment is built against this enemy.
     */
    final NeptuneEnemy owner;
    
    /**
     * Create a new set of wings.
     * @param in    The body these wings will be attached to.
     */
    public NeptuneWings(NeptuneEnemy in) {
        super(in);
        owner = in;
    }
    
    /**
     * Recalculates the wings' offset from the body.
     */
    @Override
    public void invalidate() {
        // Requires createWings to have run first, since both wings and their child segments are
        // dereferenced. Each child's x offset has the opposite sign to its parent's.
        leftWing.setPivot(-0.7f, -0.2f);
        rightWing.setPivot(0.7f, -0.2f);
        leftWing.child.setPivot(0.9f, -0.8f);
        rightWing.child.setPivot(-0.9f, -0.8f);
    }
    
    /**
     * Initializes this enemy's wings.
     */
    @Override
    public void createWings() {
        leftWing = new WingSegment(owner);
        // Wings take whatever texture this sprite holds at this moment. NeptuneEnemy calls
        // createWings before applyTexture assigns the Neptune texture.
        leftWing.setTexture(texture);
        leftWing.velocityX = 0.08176101f;
        leftWing.velocityY = 0.061728396f;
        leftWing.scaleX = 0.62109375f;
        leftWing.scaleY = 0.31640625f;
        leftWing.setRectSized(0.5576172f, 0.67089844f, 0.16308594f,
                    0.08105469f, true);
        // The phase offsets are equal and opposite, -87 and 87. The angles are 170 and 0.
        leftWing.phaseOffset = -87.0f;
        leftWing.radius = 0.77f;
        leftWing.angle = 170.0f;
        leftWing.spin = 6.0f;
        leftWing.amplitude = 5.0f;
        
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityX = 0.077844314f;
        rightWing.velocityY = -0.060240965f;
        rightWing.scaleX = 0.65234375f;
        rightWing.scaleY = 0.32421875f;
        rightWing.setRectSized(0.5517578f, 0.58984375f, 0.16308594f, 0.08105469f, true);
        rightWing.phaseOffset = 87.0f;
        rightWing.radius = 0.77f;
        rightWing.angle = 0.0f;
        rightWing.spin = 6.0f;
        rightWing.amplitude = 5.0f;
        
        WingSegment leftChild = new WingSegment(owner);
        leftChild.setTexture(texture);
        leftChild.scaleX = 1.0359281f;
        leftChild.scaleY = 0.5301205f;
        leftChild.setRectSized(0.5517578f, 0.5097656f, 0.16894531f, 0.04296875f, true);
        // The child segments swing too. Their base offsets, -33 and 33, mirror each other.
        leftChild.animated = true;
        leftChild.spin = 6.0f;
        leftChild.angle = 90.0f;
        leftChild.amplitude = 13.0f;
        leftChild.baseOffset = -33.0f;
        
        WingSegment rightChild = new WingSegment(owner);
        rightChild.setTexture(texture);
        rightChild.scaleX = 1.0359281f;
        rightChild.scaleY = 0.4698795f;
        rightChild.setRectSized(0.5517578f, 0.5517578f, 0.16894531f, 0.038085938f, true);
        rightChild.animated = true;
        rightChild.angle = 270.0f;
        rightChild.spin = 6.0f;
        rightChild.amplitude = 13.0f;
        rightChild.baseOffset = 33.0f;

        // Children are attached last. Until this point, invalidate would fail on a missing child.
        leftWing.child = leftChild;
        rightWing.child = rightChild;
    }
}
