/*
 * Builds a fixed, initially invisible sprite from the game2 texture, sized from Settings.iconWidth
 * and placed below the playfield border using the icon offsets.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class GameBackground extends FrameSprite {

	public GameBackground() {
		super(SpaceSawActivity.getResourceCache().getTexture(
				R.drawable.game2));
		
		sourceRect = new Bounds();
		drawRect = new Bounds();
		
		sourceRect.left = 0;
		sourceRect.right = 134;
		sourceRect.width = 40;
		sourceRect.height = 55;

		this.width = drawRect.width = Settings.iconWidth;
		// Keeps the 40 by 55 source proportions, so an iconWidth of 80 gives a height of 110 after
		// truncation.
		this.height = drawRect.height = (int) (width * 55.0f / 40.0f);
		
		drawRect.top = GameScreen.borderTop + Settings.iconOffsetY;
		drawRect.left = Settings.iconOffsetX + Settings.frameHeight;

		this.posX = drawRect.left;
		this.posY = drawRect.top;

		// Starts fully transparent, so nothing shows until some caller raises alpha.
		this.alpha = 0.0f;

		resetCrop();
	}
	
}
