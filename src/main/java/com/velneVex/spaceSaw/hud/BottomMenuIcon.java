package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Bottom Menu Icon sprite.  Draws to the bottom menu.
 * @see BottomMenu2
 */
class BottomMenuIcon extends FrameSprite {
	final BottomMenu2 owner;
	
	/**
	 * Same sheet, size and centering as BottomMenu2, but cut from a different region. The owner
	 * sets its position and alpha.
	 */
	protected BottomMenuIcon(BottomMenu2 list) {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.bottom_menu));
		owner = list;
		
		sourceRect = new Bounds();
		drawRect = new Bounds();
		
		sourceRect.left = 28;
		sourceRect.right = 600;
		sourceRect.bottom = 100;
		sourceRect.index = 100;

		drawRect.bottom = drawRect.index = height = width = Settings.bottomMenuSize;
		drawRect.left = (int) (posX = 0);
		drawRect.top = (int) (posY = 0);
		centered = true;
		resetCrop();
	}
}
