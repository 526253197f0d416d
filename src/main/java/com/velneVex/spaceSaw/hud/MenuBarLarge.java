/*
 * Builds the wider menu bar from the menu sheet and fixes its crop, size and place once in the
 * constructor.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Large menu bar sprite cut from the menu sheet.
 */
public class MenuBarLarge extends FrameSprite {

	public MenuBarLarge() {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.menu));

		sourceRect = new Bounds();
		drawRect = new Bounds();
        
		sourceRect.left = 3;
		sourceRect.right = 761;
		sourceRect.width = 427;
		sourceRect.height = 60;

		// posX and posY are set together with the draw rect so both agree; the bar starts to the
		// right of the level button column by menuBarOffsetX.
		posX = drawRect.left = Settings.levelButtonSize + Settings.menuBarOffsetX;
		posY = drawRect.top = Settings.menuBarLargeY;
		width = drawRect.width = Settings.menuBarWidth;
		// Height is 14% of width, close to the crop's 60 by 427; a width of 500 gives 70.
		height = drawRect.height = (int) (this.width * 0.14);
		resetCrop();
	}
}
