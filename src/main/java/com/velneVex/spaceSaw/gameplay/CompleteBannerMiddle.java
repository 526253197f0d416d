package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Banner band scaled to the full screen width and starting fully transparent.
 */
class CompleteBannerMiddle extends FrameSprite {
	final CompleteScreen scene;

	public CompleteBannerMiddle(final CompleteScreen parentRef) {
		super(SpaceSawActivity.getResourceCache().loadTexture(
				R.drawable.game_complete));
		scene = parentRef;
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 400;
		sourceRect.width = 700;
		sourceRect.height = 100;
		drawRect.width = width = Settings.screenWidth;
		// Height keeps the 100:700 ratio and is truncated, so a screenWidth of 480 gives 68.
		drawRect.height = height = (int) ((float) width * (100f / 700f));
		drawRect.left = (int) (posX = 0);
		// posY is screenHeight minus screenWidth, without the gap used by CompleteBannerBottom; in
		// landscape, where that is below the screen, it is the gap.
		drawRect.top = (int) (posY = Math.max(Settings.bannerGap, Settings.screenHeight - Settings.screenWidth));
		alpha = 0;
		resetCrop();
	}
}
