package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Banner band scaled to the full screen width and starting fully transparent.
 */
class CompleteBannerBottom extends FrameSprite {
	final CompleteScreen scene;

	public CompleteBannerBottom(final CompleteScreen parentRef) {
		super(SpaceSawActivity.getResourceCache().loadTexture(
				R.drawable.game_complete));
		scene = parentRef;
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 600;
		sourceRect.width = 700;
		sourceRect.height = 200;
		drawRect.width = width = Settings.screenWidth;
		// Height keeps the 200:700 ratio and is truncated, so a screenWidth of 480 gives 137.
		drawRect.height = height = (int) ((float) width * (200f / 700f));
		drawRect.left = (int) (posX = 0);
		// posY is screenWidth plus bannerGap below screenHeight; in landscape, where that is below
		// the screen, it is the screen's lower edge.
		drawRect.top = (int) (posY = Math.max(Settings.bannerGap, Settings.screenHeight - Settings.screenWidth)
				- Settings.bannerGap);
		alpha = 0;
		resetCrop();
	}
}
