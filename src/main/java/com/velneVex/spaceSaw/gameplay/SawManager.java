package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

/** Class for saw highlight emitter. */
class SawManager {

	/** The saws. */
	private Saw[] saws;

	/** The timer. */
	private int timer;

	/** The saw index. */
	private int sawIndex;

	/** The active state. */
	private boolean active;

	/** The owner. */
	final PlayerSaw owner;

	/**
	 * Constructor for saw manager.
	 *
	 * @param playerSaw
	 *            The owner scene.
	 * @param texture
	 *            The texture.
	 */
	protected SawManager(PlayerSaw playerSaw, TextureSlot texture) {
		// Ten saws are reused in turn to leave a fading trail behind the touch point.
		this.owner = playerSaw;
		saws = new Saw[10];
		timer = 0;
		sawIndex = 0;
		active = true;

		for (int loop = 0; loop < 10; loop++) {
			saws[loop] = new Saw(playerSaw, texture);
		}
	}

	/**
	 * Deactivate.
	 */
	public void deactivate() {
		active = false;
	}

	/**
	 * Sets the frame.
	 *
	 * @param index
	 *            The index.
	 */
	public void setFrame(int index) {
		for (int loop = 0; loop < 10; loop++) {
			saws[loop].setFrame(index);
		}
		// Changing the frame always reactivates the trail, even after deactivate.
		active = true;
	}

	/**
	 * Update saws.
	 *
	 * @param inX
	 *            The x position.
	 * @param inY
	 *            The y position.
	 */
	public void updateSaws(int inX, int inY) {
		if (active) {
			// every few frames move on to the next saw
			if (timer++ > 3) {
				timer = 0;
				sawIndex++;
				// if reached end of queue reset to beginning
				if (sawIndex >= 10) {
					sawIndex = 0;
				}
				// if exact same position, fade out saw
				if (saws[sawIndex].posX == inX && saws[sawIndex].posY == inY) {
					saws[sawIndex].setAlpha(0.0f);
				} else {
					saws[sawIndex].resetSize();
					saws[sawIndex].setPosition(inX, inY);
					saws[sawIndex].setAlpha(0.8f);
				}
			}
			// shrink saws over time
			for (int loop = 0; loop < 10; loop++) {
				// A saw placed at 0.8 alpha fades to 0 after 40 calls, while a new saw is placed
				// every 5 calls.
				saws[loop].reduceHealth(0.02f);
                saws[loop].shrink(Settings.shrinkStep);
			}
		}
	}

	/**
	 * Draw.
	 *
	 * @param gl
	 *            The gl.
	 */
	public void draw(GL10 gl) {
		if (active) {
			for (int loop = 0; loop < 10; loop++) {
				saws[loop].draw(gl);
			}
		}
	}

	/**
	 * Sets the position.
	 *
	 * @param x
	 *            The x position.
	 * @param y
	 *            The y position.
	 */
	public void setPosition(int x, int y) {
		for (int loop = 0; loop < 10; loop++) {
			saws[loop].setPosition(x, y);
		}
	}
}
