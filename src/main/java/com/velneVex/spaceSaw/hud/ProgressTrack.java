package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Progress track sprite.
 */
class ProgressTrack extends FrameSprite {
	final ProgressGauge gauge;
	/**
	 * Instantiate a new ProgressTrack.
	 *
	 * @param gauge  = The ProgressGauge instance using this class
	 * @param texture = The sprite sheet for the game.
	 */
	public ProgressTrack(final ProgressGauge gauge, final TextureSlot texture) {
		super(texture);
		this.gauge = gauge;
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 128;
		sourceRect.width = 1024;
		sourceRect.height = 70;
        // Spans the full baseWidth. Height is 70 at baseWidth 1024.
        drawRect.width = Settings.baseWidth;
        drawRect.height = (int) (Settings.baseWidth * 0.068359375f);
        
        // Centered on the screen. A screen of 800 against a base of 1024 gives left -112.
        drawRect.left = (Settings.screenWidth - drawRect.width) / 2;
        drawRect.top = (int) (posY = 0);

		resetCrop();
	}
}
