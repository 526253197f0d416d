/*
 * Builds the narrower menu bar from the same sheet as MenuBarLarge, sharing its x and width but
 * using its own y and a flatter height.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Small menu bar sprite cut from the menu sheet.
 */
public class MenuBarSmall extends FrameSprite {

    public MenuBarSmall() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.menu));
        
        sourceRect = new Bounds();
		drawRect = new Bounds();
        
		sourceRect.left = 6;
		sourceRect.right = 815;
		sourceRect.width = 500;
		sourceRect.height = 55;

		// posX and posY are kept equal to the draw rect's left and top.
		posX = drawRect.left = Settings.levelButtonSize + Settings.menuBarOffsetX;
		posY = drawRect.top = Settings.menuBarSmallY;
		width = drawRect.width = Settings.menuBarWidth;
		// 11% of width follows the crop's 55 by 500; a width of 500 gives 55.
		height = drawRect.height = (int) (this.width * 0.11);
		resetCrop();
    }
}
