package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

/**
 * A basic set of wings for Saturn Tail.
 */
class SaturnTailWings extends WingedSprite {
    /**
     * The owning enemy, passed to each of the four WingSegments.
     */
    final SaturnTailEnemy owner;
    
    /**
     * Create a new set of wings.
     * @param in    The body these wings will be attached to.
     */
    public SaturnTailWings(SaturnTailEnemy in) {
        super(in);
        owner = in;
    }
    
    /**
     * Set the width of this component of the enemy.
     * @param newWidth  The width to change to.
     */
    @Override
    public void setWidth(int newWidth) {
        // Outer wings are only touched while wingsVisible is set. SaturnTailEnemy sets the flag
        // after createWings, so earlier calls skip the outer wings.
        super.setWidth(newWidth);
        if (wingsVisible) {
            // Passes the width field as left by super.setWidth, not the argument.
            leftOuterWing.setWidth(width);
            rightOuterWing.setWidth(width);
        }
    }
    
    /**
     * Change the texture used by this sprite to the provided
     * texture.
     * @param texSprite The new texture to use.
     */
    @Override
    public void setTexture(TextureSlot texSprite) {
        // In SaturnTailEnemy, applyTexture runs after wingsVisible is set, so the enemy texture
        // reaches the outer wings here.
        super.setTexture(texSprite);
        if (wingsVisible) {
            leftOuterWing.setTexture(texSprite);
            rightOuterWing.setTexture(texSprite);
        }
    }
    
    /**
     * Draws these wings to the current graphics context.
     * @param gl    The graphics context to draw to.
     */
    @Override
    public void draw(GL10 gl) {
        // The draw order is base, then inner wings, then outer wings, so the outer pair is drawn
        // last.
        super.drawBase(gl);
        if (wingsVisible) {
            leftWing.draw(gl);
            rightWing.draw(gl);
            leftOuterWing.draw(gl);
            rightOuterWing.draw(gl);
        }
    }
    
    /**
     * Hide these wings.
     */
    @Override
    public void hide() {
        // The outer wings are hidden only while wingsVisible is set.
        super.hide();
        if (wingsVisible) {
            leftOuterWing.hide();
            rightOuterWing.hide();
        }
    }
    
    /**
     * Set the alpha level of these wings.
     * @param alpha The new alpha value.
     */
    @Override
    public void setAlpha(float alpha) {
        // The alpha is forwarded to the outer wings only while wingsVisible is set.
        super.setAlpha(alpha);
        if (wingsVisible) {
            leftOuterWing.setAlpha(alpha);
            rightOuterWing.setAlpha(alpha);
        }
    }
    
    /**
     * Change the height of these wings.
     * @param newHeight The height to change to.
     */
    @Override
    public void setHeight(int newHeight) {
        super.setHeight(newHeight);
        if (wingsVisible) {
            // Passes the height field as left by super.setHeight, not the argument.
            leftOuterWing.setHeight(height);
            rightOuterWing.setHeight(height);
        }
    }
    
    /**
     * Show these wings.
     */
    @Override
    public void show() {
        // The outer wings are shown only while wingsVisible is set.
        super.show();
        if (wingsVisible) {
            leftOuterWing.show();
            rightOuterWing.show();
        }
    }
    
    /**
     * Change the X position of these wings.
     * @param x The new X position to use.
     */
    @Override
    public void setX(float x) {
        super.setX(x);
        if (wingsVisible) {
            // The outer wings receive the raw x argument.
            leftOuterWing.setX(x);
            rightOuterWing.setX(x);
        }
    }
    
    /**
     * Change the Y position of these wings.
     * @param y The new Y position to use.
     */
    @Override
    public void setY(float y) {
        super.setY(y);
        if (wingsVisible) {
            // The outer wings receive posY as left by super.setY, not the argument itself.
            leftOuterWing.setY(posY);
            rightOuterWing.setY(posY);
        }
    }
    
    /**
     * Recalculates the wings' offset from the body.
     */
    @Override
    public void invalidate() {
        // Reads all four wings without checking wingsVisible, so createWings must have run. The
        // outer wings take the same offsets as the inner ones.
        leftWing.setPivot(0.6f, -0.9f);
        rightWing.setPivot(-0.6f, -0.9f);
        leftOuterWing.setPivot(0.6f, -0.9f);
        rightOuterWing.setPivot(-0.6f, -0.9f);
    }
    
    /**
     * Initializes this enemy's wings.
     */
    @Override
    public void createWings() {
        // All four wings use the same source rectangle. No phaseOffset or radius is set on any of
        // them.
        leftWing = new WingSegment(owner);
        leftWing.setTexture(texture);
        leftWing.velocityY = 0.625f;
        leftWing.velocityX = 0.537037f;
        leftWing.scaleX = 0.05f;
        leftWing.scaleY = 0.3375f;
        leftWing.setRectSized(0.625f, 0.75f, 0.015625f,
                  0.10546875f, true);
        leftWing.angle = 0.0f;
        leftWing.spin = 6.0f;
        leftWing.amplitude = 5.0f;
        leftWing.baseOffset = -5.0f;
        
        rightWing = new WingSegment(owner);
        rightWing.setTexture(texture);
        rightWing.velocityY = -0.625f;
        rightWing.velocityX = 0.537037f;
        rightWing.scaleX = 0.05f;
        rightWing.scaleY = 0.3375f;
        rightWing.setRectSized(0.625f, 0.75f, 0.015625f,
                   0.10546875f, true);
        rightWing.angle = 170.0f;
        rightWing.spin = 6.0f;
        rightWing.amplitude = 5.0f;
        rightWing.baseOffset = 5.0f;
        
        leftOuterWing = new WingSegment(owner);
        leftOuterWing.setTexture(texture);
        // Outer velocityY is 3.5 times the inner value (2.1875 against 0.625). Outer scales are
        // 0.75 of the inner: 0.0375 against 0.05, and 0.253125 against 0.3375.
        leftOuterWing.velocityY = 2.1875f;
        leftOuterWing.velocityX = 0.6481481f;
        leftOuterWing.scaleX = 0.0375f;
        leftOuterWing.scaleY = 0.253125f;
        leftOuterWing.setRectSized(0.625f, 0.75f, 0.015625f,
                  0.10546875f, true);
        // The outer wings sit at angles 90 and 270, with base offsets of ±15.
        leftOuterWing.angle = 90.0f;
        leftOuterWing.spin = 6.0f;
        leftOuterWing.amplitude = 5.0f;
        leftOuterWing.baseOffset = -15.0f;
        
        rightOuterWing = new WingSegment(owner);
        rightOuterWing.setTexture(texture);
        rightOuterWing.velocityY = -2.1875f;
        rightOuterWing.velocityX = 0.6481481f;
        rightOuterWing.scaleX = 0.0375f;
        rightOuterWing.scaleY = 0.253125f;
        rightOuterWing.setRectSized(0.625f, 0.75f, 0.015625f,
                   0.10546875f, true);
        rightOuterWing.angle = 270.0f;
        rightOuterWing.spin = 6.0f;
        rightOuterWing.amplitude = 5.0f;
        rightOuterWing.baseOffset = 15.0f;
    }
}
