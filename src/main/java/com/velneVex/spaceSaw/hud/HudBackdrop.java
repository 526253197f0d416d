/*
 * Sets up a fixed-crop texture sprite as a backdrop banner that spans 90% of the screen width, is
 * centered horizontally and sits 30% of the screen height from the top edge of the coordinate
 * space.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Backdrop image sized to 90% of the screen width and centered horizontally.
 */
public class HudBackdrop extends FrameSprite{

	public HudBackdrop(TextureSlot texture) {
		super(texture);
		sourceRect	= new Bounds();
		drawRect	= new Bounds();
		
		sourceRect.left	= 0;
		sourceRect.right	= 370;
		sourceRect.width	= 808;
		sourceRect.height	= 230; 
		
		// On a 1000-pixel-wide screen the width is 900 and the height is 900*.284, truncated to
		// 255; the left edge is (1000-900)/2 = 50.
		drawRect.width = width = (int) (Settings.screenWidth * .9);
		drawRect.height = height = (int) (drawRect.width*.284);
		drawRect.left = (int) (posX = (Settings.screenWidth-drawRect.width)/2);
		drawRect.top = (int) (posY = Settings.screenHeight*.3f);
		resetCrop();
	}

}
