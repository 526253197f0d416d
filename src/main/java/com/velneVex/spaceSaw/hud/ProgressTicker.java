/*
 * Draws the gauge's ticker strip centered on screen and slides it right by one pixel per update,
 * snapping back once the offset passes tickWrap, which gives a looping scroll. ProgressGauge
 * drives update and replaces the y with its own plus padding.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Gauge ticker sprite
 */
class ProgressTicker extends FrameSprite {
	final ProgressGauge gauge;
	private int tickStart;
	private float tickWrap;
	float tickOffset = 0;
	
	/**
	 * Instantiate a new ProgressTicker.
	 * @param gauge		  The ProgressGauge instance using this class
	 * @param texture     The sprite sheet for the game.
	 */
	public ProgressTicker(final ProgressGauge gauge, final TextureSlot texture) {
		super(texture);
		this.gauge = gauge;

		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 40;
		sourceRect.width = 491;
		sourceRect.height = 40;
        
        // With baseWidth 1024 this gives 491 by 40, the crop's own size.
        drawRect.width = (int) (Settings.baseWidth * 0.4794922f);
        drawRect.height = (int) (Settings.baseWidth * 0.0390625f);
        // tickStart is the centered left edge that every offset is added to.
        tickStart = drawRect.left = (Settings.screenWidth - drawRect.width) / 2;
	    drawRect.top = (int) (posY = (int) (Settings.baseWidth * 0.0146484375f));
	    resetCrop();
	    // With baseWidth 1024 the wrap limit is 50.
	    tickWrap = Settings.baseWidth * 0.048828125f;
	}

	@Override
	public void update(final float dt) {
		// The step is one per call, not scaled by dt; with a limit of 50 the offsets run 1 to 50,
		// then 51 resets to 0.
		tickOffset += 1;
		if (tickOffset > tickWrap) {
			tickOffset = 0;
		}
		this.setX(tickStart + tickOffset);
	}
}
