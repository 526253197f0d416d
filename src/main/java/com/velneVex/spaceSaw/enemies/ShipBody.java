/*
 * Boss body sprite that crops a 256-square cell of its texture at 768,768. It draws that cell
 * centered, at Settings.bossSize on both sides.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class ShipBody extends FrameSprite
{
	final EnemyShip owner;
	public ShipBody (EnemyShip owner, TextureSlot texture)
	{
		super (texture);
		this.owner = owner;
		centered = true;
		sourceRect = new Bounds ();
		drawRect = new Bounds ();
		sourceRect.left = 768;
		sourceRect.right = 768;
		sourceRect.width = 256;
		sourceRect.height = 256;
		// Chained: width becomes bossSize, height takes it as a short, and drawRect.width copies
		// height.
		drawRect.width = (height = (short) (width = Settings.bossSize));
		drawRect.height = Settings.bossSize;
		// resetCrop runs after both rects are filled, so the crop is built from these values.
		resetCrop ();
	}

}
