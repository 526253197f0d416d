/*
 * Draws the gauge's fill bar, a screen-wide strip whose left edge setFillPercent slides between
 * fillStartX and fillStartX plus fillWidth; ProgressGauge owns it and sets its y.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class ProgressFill extends FrameSprite {
	final ProgressGauge gauge;
	private int fillStartX;
	private int fillWidth;

	/**
	 * Instantiate a new ProgressFill.
	 *
	 * @param gauge = The ProgressGauge instance using this class
	 * @param texture = The sprite sheet for the game.
	 */
	public ProgressFill(final ProgressGauge gauge, final TextureSlot texture) {
		super(texture);
		this.gauge = gauge;

		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 550;
		sourceRect.right = 40;
		sourceRect.width = 40;
		sourceRect.height = 40;

		drawRect.width = Settings.screenWidth;
		drawRect.height = (int) (Settings.baseWidth * 0.0390625f);
		// The start is 0.3564 of baseWidth, shifted by half of baseWidth minus screenWidth so the
		// base-width layout stays centered on the actual screen.
		fillStartX = drawRect.left = (int) (((int) (Settings.baseWidth * 0.3564453f)) - (Settings.baseWidth-Settings.screenWidth)/2);
		drawRect.top = (int) (posY = (int) (Settings.baseWidth * 0.0146484375f));
		fillWidth = (int) (Settings.baseWidth * 0.34179688f);

		resetCrop();
	}

	public void setFillPercent(final int percent) {
		// Percent is not clamped: with baseWidth 1024, fillWidth is 350, so 50 puts the edge 175
		// past fillStartX and 150 puts it 525 past.
		drawRect.left = (int) ((fillWidth / 100f) * percent) + fillStartX;
	}
}
