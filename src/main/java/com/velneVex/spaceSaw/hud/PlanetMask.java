/*
 * Configures a texture sprite that draws a 128-by-128 source region centered on its position,
 * which PlanetSprite uses as the overlay above its rotating sphere.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Centered mask drawn over a planet sphere.
 */
class PlanetMask extends FrameSprite{

	PlanetMask(TextureSlot texture) {
		super(texture);
		sourceRect	= new Bounds();
		drawRect	= new Bounds();
		
		sourceRect.left	= 0;
		sourceRect.right	= 128;
		sourceRect.width	= 128;
		sourceRect.height	= 128;
		centered	= true;
		resetCrop();
	}

}
