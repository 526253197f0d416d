package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.MeshSprite;

/** Class for cursor.  */
class Cursor extends MeshSprite {

	/** The owner. */
	final PlayerSaw owner;

	/**
	 * Instantiates a new cursor.
	 *
	 * @param playerSaw the owner scene
	 * @param texture the texture
	 */
	Cursor(PlayerSaw playerSaw, TextureSlot texture) {
		super(texture);
		owner = playerSaw;
		
		// Texture coordinates are fractions of the texture; the cursor is drawn as a square of
		// iconSize.
		super.setRect(0.36621094f,0.4248047f, 0.4638672f, 0.52246094f);
		super.setWidth(Settings.iconSize);
		super.setHeight(Settings.iconSize);	
	}

	/**
	 * Rotates the cursor and moves it to the given position.
	 *
	 * @param x the x position
	 * @param y the y position
	 */
	public void follow(int x, int y) {
		if (!hidden) {
			// Spins 6 per call. While hidden, it neither spins nor moves.
			rotation-=6;
			posX = x;
			posY = y;
		}
	}
}
