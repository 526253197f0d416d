package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/** Class for emitted sparks. */
class Particle extends FrameSprite {

	/** The x velocity. */
	private float velX;
	
	/** The vel y. */
	private float velY = 0;
	
	/** The gravity. */
	private float gravity = 0.1f;
	
	/** The age. */
	private int age = 0;
	
	/** The lifetime. */
	private int lifetime = 200;
	
	/** The x position. */
	private float posX3;
	
	/** The pos y. */
	private float posY3;
	
	/** The active state. */
	private boolean active = false;

	/** The owner. */
	final Celebration owner;

	/**
	 * Instantiates a particle.
	 *
	 * @param particleSystem the owner celebration
	 * @param texture the texture
	 */
	public Particle(Celebration particleSystem, TextureSlot texture) {
		super(texture);
		owner = particleSystem;

		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 375;
		sourceRect.right = 778;
		sourceRect.height = 35;
		sourceRect.width = 35;
		drawRect.left = 0;
		drawRect.top = 0;
		drawRect.width = drawRect.height = Settings.particleSize;
		
		randomizeVelocity();
		resetCrop();
	}

	/**
	 * Trigger particle to start.
	 *
	 * @param x x coord
	 * @param y y coord
	 */
	public void emit(int x, int y) {
		this.active = true;
		this.posX3 = x;
		this.posY3 = y;
	}

	@Override
	public void draw(GL10 gl) {
		// Drawn even when inactive; an expired particle is hidden by the alpha of 0 set on expiry.
		super.draw(gl);
	}

	/**
	 * Update position for emitted particles.
	 *
	 * @param x the x position
	 * @param y the y position
	 */
	public void update(int x, int y) {
		if (active) {
			posX3 += velX;
			posY3 += velY;
			drawRect.left = (int) posX3;
			drawRect.top = (int) posY3;

			// pull downwards with growing force
			gravity *= 1.02f;
			velY -= gravity;

			// Expires on the 202nd update (age 201 > 200). Age is never reset afterwards.
			if (age++ > lifetime) {
				this.active = false;
				alpha = 0.0f;
			}
		} 
	}

	/**
	 * Randomizes the velocity.
	 */
	public void randomizeVelocity() {
		this.velX = (float) (Math.random() * 20) - 10.0f;
		this.velY = (float) (Math.random() * 20) - 10.0f;
	}

}
