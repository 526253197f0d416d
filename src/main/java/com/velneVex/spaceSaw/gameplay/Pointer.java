package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.sprite.MeshSprite;

/** Class for the charge pointer. */
class Pointer extends MeshSprite {

	/** The owner. */
	final PlayerSaw owner;

	/**
	 * Instantiates a new pointer.
	 *
	 * @param playerSaw The owner.
	 */
	Pointer(PlayerSaw playerSaw) {
		owner = playerSaw;
		// Takes its own texture from the resource cache instead of the scene's texture; 20f / 256f
		// is 0.078125 of each axis.
		super.setTexture(SpaceSawActivity.getResourceCache()
				.getTexture(R.drawable.game2));
		super.setRect(0f, 0f, 20f / 256f, 20f / 256f);
	}

	/**
	 * Move to new position.
	 *
	 * @param x
	 *            The x position.
	 * @param y
	 *            The y position.
	 */
	public void follow(int x, int y) {
		if (!hidden) {
			// Spins 2 per call and follows only while visible.
			rotation += 2;
			super.setX(x);
			super.setY(y);
		}
	}
}
