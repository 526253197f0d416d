/*
 * Top piece of the completion banner: full screen width, with height scaled by 300/700, placed
 * against the screen's bottom edge and starting fully transparent.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class CompleteBannerTop extends FrameSprite {
	final CompleteScreen scene;

	public CompleteBannerTop(final CompleteScreen parentRef) {
		super(SpaceSawActivity.getResourceCache().loadTexture(
				R.drawable.game_complete));
		scene = parentRef;
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 300;
		sourceRect.width = 700;
		sourceRect.height = 300;
		drawRect.width = width = Settings.screenWidth;
		// E.g. width 480 gives 480*300/700 = 205.7, truncated to 205; with screenHeight 800, posY
		// becomes 595.
		drawRect.height = height = (int) ((float) width * (300f / 700f));
		drawRect.left = (int) (posX = 0);
		drawRect.top = (int) (posY = Settings.screenHeight - height);
		alpha = 0;
		resetCrop();
	}
}
