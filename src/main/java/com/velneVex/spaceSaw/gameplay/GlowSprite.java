/*
 * Glow icon sprite cut from the game2 texture: a 259-square source region drawn as an iconSize
 * square, centered on its position and placed at the origin until moved.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class GlowSprite extends FrameSprite {
	public GlowSprite() {
		super(SpaceSawActivity.getResourceCache().loadTexture(R.drawable.game2));
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 504;
		sourceRect.right = 258;
		sourceRect.width = sourceRect.height = 259;
		drawRect.width = drawRect.height = height = width = Settings.iconSize;
		drawRect.left = (int) (posX = 0);
		drawRect.top = (int) (posY = 0);
		centered = true;

		resetCrop();
	}
}
