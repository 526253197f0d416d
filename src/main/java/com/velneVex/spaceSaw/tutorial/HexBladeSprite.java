package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

// ---------------------------------------------------------------------------

public class HexBladeSprite extends FrameSprite {
	/**
	 * Starts at the same value the constructor passes to setBladeSize, so setX and setY work even
	 * before any later resize.
	 */
	private int bladeSize = Settings.hexBladeSize;
	
	public HexBladeSprite(final TextureSlot texture) {
		super(texture);
		sourceRect = new Bounds();
		drawRect = new Bounds();

		sourceRect.left = 0;
		sourceRect.right = 648;
		sourceRect.width = 404;
		sourceRect.height = 350;
	
		// Must run before setX or setY, since both read bladeSize and setY also reads
		// drawRect.height.
		setBladeSize(Settings.hexBladeSize);

		drawRect.top = drawRect.left = 0;

		resetCrop();
	}

	@Override
	public void setX(float x) {
		// Integer division: a blade size of 100 shifts left by 10, and sizes below 10 give no
		// shift.
		drawRect.left = (int) (x - bladeSize / 10);
	}

	public void setBladeSize(final int b) {
		bladeSize = b;
		drawRect.width = bladeSize;
		// 0.866 is about √3/2; a size of 100 gives 86.
		drawRect.height = (int) (bladeSize * 0.866);
	}

	@Override
	public void setY(float y) {
		// Uses drawRect.height, so it lands right only after setBladeSize. Size 120: top = y - 103
		// + 10.
		drawRect.top = (int) (y - drawRect.height + bladeSize / 12);
	}
}

// ---------------------------------------------------------------------------
