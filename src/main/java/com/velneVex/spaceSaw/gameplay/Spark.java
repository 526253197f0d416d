package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/** Class for emitted sparks. */
class Spark extends FrameSprite {

	/** The x velocity. */
	private float velX;
	
	/** The vel y. */
	private float velY = 0;
	
	/** The accel. */
	private float accel = 0.1f;
	
	/** The age. */
	private int age = 0;
	
	/** The max age. */
	private int maxAge = 20;
	
	/** The x position. */
	private float posX2;
	
	/** The pos y2. */
	private float posY2;
	
	/** The active. */
	public boolean active = false;
	
	/** The dying. */
	public boolean dying = false;

	/** The owner. */
	final PlayerSaw owner;

	/**
	 * Instantiates a new spark.
	 *
	 * @param playerSaw The scene.
	 * @param texture the texture
	 */
	public Spark(PlayerSaw playerSaw, TextureSlot texture) {
		super(texture);
		owner = playerSaw;		
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 26;
		sourceRect.right = 20;
		// Sparks are 3 pixels square.
		sourceRect.height = 3;
		sourceRect.width = 3;
		drawRect.left = 0;
		drawRect.top = 0;
		drawRect.width = drawRect.height = 3;
		// Set here so the first emission already has a direction.
		this.randomizeVelocity();
		super.resetCrop();
	}

	/**
	 * Request stop.
	 */
	final void requestStop() {
		// The spark finishes its current arc and stops only when its age cycle ends; deactivate
		// stops it at once.
		this.dying = true;
	}

	/**
	 * Deactivate.
	 */
	final void deactivate() {
		this.active = false;
		this.dying = false;
	}

	/**
	 * Emits at the specified position.
	 *
	 * @param x
	 *            The x position.
	 * @param y
	 *            The y position.
	 */
	public void emit(int x, int y) {
		// Age and velocity are kept; only the position and flags change.
		posX2 = x;
		posY2 = y;
		this.active = true;
		this.dying = false;
	}

	@Override
	public void draw(GL10 gl) {
		if (this.active) {
			super.draw(gl);
		}
	}

	/**
	 * Update.
	 *
	 * @param x
	 *            The x position.
	 * @param y
	 *            The y position.
	 */
	public void update(int x, int y) {
		if (active) {
			posX2 += velX;
			posY2 += velY;
			this.drawRect.left = (int) posX2;
			this.drawRect.top = (int) posY2;

			// reduce both speeds
			velX *= 0.9f;
			velY *= 0.9f;
			accel *= 1.05f;
			velY -= accel;

			// On the 22nd update (age 21 > 20), the spark respawns at the current point with a new
			// velocity. A dying spark stops here instead.
			if (age++ > maxAge) {
				this.randomizeVelocity();
				posX2 = x;
				posY2 = y;
				accel = 0.1f;
				age = 0;
				if (dying) {
					this.active = false;
					this.dying = false;
				}
			}
		}

	}

	/**
	 * Randomize velocity.
	 */
	public void randomizeVelocity() {
		// Each axis is uniform in [-10, 10).
		this.velX = (float) (Math.random() * 20) - 10.0f;
		this.velY = (float) (Math.random() * 20) - 10.0f;
	}

}
