/*
 * Builds a banner sprite from a 512-by-62 source region of the given texture. It is
 * Settings.headerWidth wide, its height is 0.121 of that width, and its top is offset from
 * GameScreen.borderTop by Settings.backdropWidth.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class StoreHeader extends FrameSprite {

	public StoreHeader(TextureSlot built_Sprite) {
		super(built_Sprite);
		
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 333;
		
		sourceRect.width = 512;
		sourceRect.height = 62;
		
		drawRect.width = Settings.headerWidth;
		// Truncated to an int: a width of 500 gives 60.
		drawRect.height = (int) (drawRect.width*0.121);
		drawRect.left = Settings.margin;
		drawRect.top = GameScreen.borderTop + Settings.backdropWidth;
		
		resetCrop();
		
			
	}
	
	
	
}
