package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.gameplay.GameScreen;

import javax.microedition.khronos.opengles.GL10;

/**
 * The basic enemy shapes.
 */
public class EnemyShip extends SteeredEnemy {
    /** The blast shot of this ship. */
    protected BlastShot blast;
    
    /** The center body shape of the ship. */
    protected ShipBody body;
    /** The left wing shape of the ship. */
    protected ClockwiseSwayPart leftWing;
    /** The right wing shape of the ship. */
    protected CounterSwayPart rightWing;
    /** The texture of this enemy. */
    protected TextureSlot texture= SpaceSawActivity.getResourceCache()
            .getTexture(R.drawable.enemies_mercury);
    
    /**
     * Create a new EnemyShip.
     */
    public EnemyShip() {
        // No parts exist yet. Subclasses must call initShip before any setter that forwards to the
        // blast, body or wings.
        width = height = Settings.enemySize;
        radius = Settings.defaultRepeatCount;
    }
    
    /**
     * Change the width of this enemy and all of its parts.
     * @param newWidth The width to change to.
     */
    @Override
    public void setWidth(int newWidth) {
        super.setWidth(newWidth);

        // Every part must already exist, or this fails on a null.
        blast.setWidth(newWidth);
        body.setWidth(newWidth);
        leftWing.setWidth(newWidth);
        rightWing.setWidth(newWidth);
        // The value is truncated from width times 0.3; a width of 100 gives 30. This overrides any
        // radius set earlier.
        radius = (int) (newWidth * 0.3);
    }
    
    /**
     * Draws this part of the enemy to the screen.
     * @param gl    The graphics context to draw to.
     */
    @Override
    public void draw(GL10 gl) {
        // The body is drawn first, then the wings. The blast is drawn only after stop has set
        // paused.
        super.draw(gl);

        body.draw(gl);
        leftWing.draw(gl);
        rightWing.draw(gl);
        if (paused) {
            blast.draw(gl);
        }
    }
    
    /**
     * Hide this enemy in the current game.
     */
    @Override
    public void hide() {
        // The blast is not hidden here. Its own onAnimationEnd sets its alpha to 0.
        super.hide();

        body.hide();
        leftWing.hide();
        rightWing.hide();
    }
    
    /**
     * Set the alpha level of this enemy.
     * @param alpha The new alpha value.
     */
    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);

        // Unlike hide and show, this also reaches the blast.
        blast.setAlpha(alpha);
        body.setAlpha(alpha);
        leftWing.setAlpha(alpha);
        rightWing.setAlpha(alpha);
    }
    
    /**
     * Change the height of this enemy.
     * @param newHeight The height to change to.
     */
    @Override
    public void setHeight(int newHeight) {
        super.setHeight(newHeight);

        blast.setHeight(newHeight);
        body.setHeight(newHeight);
        leftWing.setHeight(newHeight);
        rightWing.setHeight(newHeight);
    }
    
    /**
     * Show this enemy.
     */
    @Override
    public void show() {
        super.show();

        body.show();
        leftWing.show();
        rightWing.show();
    }
    
    /**
     * Change the X position of this enemy.
     * @param x The new X position to use.
     */
    @Override
    public void setX(float x) {
        super.setX(x);
        // The blast tracks the ship's position through setX and setY.
        blast.setX(x);

        body.setX(x);
        leftWing.setX(x);
        rightWing.setX(x);
    }
    
    /**
     * Change the Y position of this enemy.
     * @param y The new Y position to use.
     */
    @Override
    public void setY(float y) {
        super.setY(y);
        blast.setY(y);

        body.setY(y);
        leftWing.setY(y);
        rightWing.setY(y);
    }

    @Override
    public void update(float z) {
        super.update(z);

        // Only the wings receive the new z; the body and blast do not.
        leftWing.update(z);
        rightWing.update(z);
    }
    
    /**
     * Initialize this ship's properties.
     */
    protected void initShip() {
        // The texture must already be the intended sheet, because the body and wings take it
        // here.
        posX = GameScreen.borderLeft + GameScreen.scaledHeight / 2;
        posY = GameScreen.borderTop + GameScreen.scaledHeight / 2;
        velocityY = 0.0f;
        velocityX = 0.0f;
        
        body = new ShipBody(this, texture);
        blast = new BlastShot(this,
                SpaceSawActivity.getResourceCache().getTexture(R.drawable.blast2));
        
        leftWing = new ClockwiseSwayPart(this);
        leftWing.setTexture(texture);
        leftWing.setRectSized(0.0078125f, 0.7529297f, 0.04296875f, 0.068359375f, true);

        rightWing = new CounterSwayPart(this);
        rightWing.setTexture(texture);
        rightWing.setRectSized(0.06542969f, 0.7529297f, 0.04296875f, 0.068359375f, true);
        
        // Sizing and positioning follow part creation, since these overrides forward to every
        // part.
        setWidth(width);
        setHeight(height);
        setY(posY);
        setX(posX);
        leftWing.setPivot(-0.82f, -0.97f);
        rightWing.setPivot(0.82f, -0.97f);
    }
    
    @Override
    protected void updatePosition() {
        // Only the body and wings follow the ship; the blast stays where stop placed it.
        if (active) {
            posX += velocityX;
            posY += velocityY;
            body.setX(posX);
            body.setY(posY);
            leftWing.setX(posX);
            leftWing.setY(posY);
            rightWing.setX(posX);
            rightWing.setY(posY);
            
            modeFrames++;
            // applyMode fires once modeFrames exceeds timer. With timer at 10 that is every 11th
            // update, after which the counter resets to 0.
            if (modeFrames > timer) {
                applyMode();
                modeFrames = 0;
            }
        }
    }
    
    /**
     * Stops this ship, hides its parts and shows its blast.
     */
    @Override
    public void stop() {
        // Parts are made invisible through alpha rather than hidden. Setting paused makes draw
        // include the blast at the ship's current position.
        super.stop();

        body.setAlpha(0.0f);
        leftWing.setAlpha(0.0f);
        rightWing.setAlpha(0.0f);
        paused = true;
        blast.setX(this.posX);
        blast.setY(this.posY);
        SoundManager.playSound(R.raw.blast5);
    }
}
