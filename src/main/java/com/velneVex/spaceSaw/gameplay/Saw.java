package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Point2;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/** Class for saw highlight. */
class Saw extends FrameSprite {

	/** The owner scene. */
	final PlayerSaw owner;

	/**
	 * Instantiates a new saw.
	 *
	 * @param playerSaw
	 *            The owner scene.
	 * @param texture
	 *            The texture.
	 */
	protected Saw(PlayerSaw playerSaw, TextureSlot texture) {
		super(texture);
		owner = playerSaw;
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		// The crop is 62 pixels square. Only frames 0 to 2 are filled in, and setFrame accepts no
		// other index.
		sourceRect.right = 271;
		sourceRect.height = 62;
		sourceRect.width = 62;
		drawRect.left = 50;
		drawRect.top = 50;
		drawRect.width = drawRect.height = Settings.highlightSize;
		
		frames = new Point2[6];
		frames[0] = new Point2(0, 271);
		frames[1] = new Point2(62,271);
		frames[2] = new Point2(124,271);

		super.setCrop(frames[0].x, frames[0].y, sourceRect.width,
				sourceRect.height);
	}

	@Override
	public void setPosition(float x, float y) {
		posX = x;
		posY = y;
		// Centres the saw on the point; for x 200 and a width of 62, left is 200 - 31 = 169.
		drawRect.left = (int) (x - (drawRect.width / 2));
		drawRect.top = (int) (y - (drawRect.height / 2));
		super.setPosition(x, y);
	}

	/**
	 * Sets the frame.
	 *
	 * @param index
	 *            The frame index.
	 */
	public void setFrame(int index) {
		if (index >= 0 && index <= 2) {
			super.setCrop(frames[index].x, frames[index].y, sourceRect.width,
					sourceRect.height);
		}

	}
	
	/**
	 * Shrinks size.
	 *
	 * @param num the amount to shrink
	 */
	public void shrink(float num) {
		drawRect.width -= num;
        drawRect.height -= num;
        // Re-centred after each shrink, so the saw contracts toward its position rather than
        // toward its corner.
        drawRect.left = (int)(posX-(drawRect.width/2));
        drawRect.top = (int)(posY-(drawRect.height/2));
	}

	/**
	 * Reduces the alpha.
	 *
	 * @param amount the amount to reduce by
	 */
	public void reduceHealth(float amount) {
		alpha -= amount;
		// Clamped, so repeated calls never push alpha below zero.
		if (alpha < 0) {
			alpha = 0.0f;
		}
	}
	
	/**
	 * Resets the size.
	 */
	public void resetSize() {
		// After the first reuse, a saw restarts at sawSize rather than the highlightSize set in
		// the constructor.
		drawRect.width = drawRect.height = Settings.sawSize;
	}
}
