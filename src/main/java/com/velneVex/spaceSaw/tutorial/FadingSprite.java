package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

//-----------------------------------------------------------------------------

public class FadingSprite extends FrameSprite {
	/**
	 * Ring size, growing 1.8 per update call; drawRect is a square of this size.
	 */
	private float ringSize = 0;
	private float maxAlpha = 1f;
	private float fade = 0;

	public FadingSprite(TextureSlot texture) {
		super(texture);

		sourceRect = new Bounds();
		drawRect = new Bounds();

		sourceRect.left = 358;
		sourceRect.right = 257;
		sourceRect.height = sourceRect.width = 110;

		drawRect.top = drawRect.left = drawRect.height = drawRect.width = 0;

		maxAlpha = 1f;
		fade = 0f;
		this.posX = Settings.centerX;

		// Sets drawRect from posX once before the first draw.
		update(0);
		resetCrop();
	}

	@Override
	public void update(float z) {
		ringSize += 1.8f;
		// After a reset to 1, fade reaches 0 after about 67 calls, while ringSize grows by about
		// 120.
		fade += -0.015f;

		// The ring wraps to size 0 at full strength once it passes fadeRingMaxSize.
		if (ringSize > Settings.fadeRingMaxSize) {
			fade = 1;
			ringSize = 0;
		}

		this.alpha = maxAlpha * fade;
		this.drawRect.width = this.drawRect.height = (int) ringSize;
		// Centres the square: with ringSize 40, left = posX - 20.
		this.drawRect.left = (int) (this.posX - ringSize / 2);
		this.drawRect.top = (int) (this.posY - ringSize / 2);
	}

	@Override
	public void draw(GL10 gl) {
		update(0);
		super.draw(gl);
	}
	
	/**
	 * Stores a ceiling rather than the current alpha; the next update applies it.
	 */
	@Override
	public void setAlpha(float a){
		maxAlpha = a;
	}
}

//-----------------------------------------------------------------------------
