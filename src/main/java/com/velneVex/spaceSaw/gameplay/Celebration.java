/*
 * Shows a celebration burst: a sprite cut from the game texture that, once made visible, also
 * draws an Indicator and a 60-particle ParticleSystem it owns. setActive turns the burst on and
 * launches every particle from the sprite's centre, and each draw after that moves and draws them.
 * Moving the sprite with setX or setY moves the indicator with it.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Class for celebratory particle system
 */
public class Celebration extends FrameSprite {

    /**
     * The particle system.
     */
    private ParticleSystem particles;
    /**
     * The indicator.
     */
    private Indicator indicator;
    /**
     * The visible state.
     */
    private boolean visible = false;

    /**
     * Constructor for the particle system
     */
    public Celebration() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game));
        this.sourceRect = new Bounds();
        this.drawRect = new Bounds();
        this.sourceRect.left = 0;
        this.sourceRect.right = 987;
        this.sourceRect.width = 152;
        this.sourceRect.height = 152;
        this.drawRect.height = this.drawRect.width = this.height = this.width = Settings.iconSize;
        this.drawRect.left = 0;
        this.posX = 0;
        this.drawRect.top = 0;
        this.posY = 0;

        this.alpha = 0;
        this.centered = true;
        super.resetCrop();
        this.indicator = new Indicator(this);
        this.particles = new ParticleSystem(this, texture);
    }

    @Override
    public void draw(GL10 gl) {
        super.draw(gl);

        if (visible) {
            indicator.draw(gl);
            particles.update((int) this.posX, (int) this.posY);
            particles.draw(gl);
        }
    }

    public void setActive(boolean b) {
        this.visible = b;
        // Width is added to both coordinates, which gives the centre because the constructor makes
        // height equal to width.
        this.particles.emitAll((int) this.posX + this.width / 2, (int) this.posY + this.width / 2);
    }

    @Override
    public void setX(float x) {
        super.setX(x);
        indicator.setX(x);
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        indicator.setY(y);
    }

    public void resetParticles() {
        // Particle.emit resets neither age nor gravity, so particles already past their lifetime
        // would switch off on their first update; a new system lets the next setActive burst run
        // its full length.
        this.particles = new ParticleSystem(this, texture);
    }

}
