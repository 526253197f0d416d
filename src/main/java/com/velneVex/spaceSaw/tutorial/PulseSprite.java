/*
 * A sprite that pulses its own alpha between about 0.3 and 1 by 0.02 on each draw, once something
 * has made it visible.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

//-----------------------------------------------------------------------------

public class PulseSprite extends FrameSprite {
	/**
	 * 0 means alpha rises; any other value means it falls.
	 */
	byte pulseDirection = 0;

	public PulseSprite(TextureSlot texture) {
		super(texture);

		sourceRect = new Bounds();
		drawRect = new Bounds();

		sourceRect.left = 154;
		sourceRect.right = 226;
		sourceRect.width = 118;
		sourceRect.height = 83;

		drawRect.width = Settings.mediumSpacing;
		// Height keeps the 0.703 ratio to width; for example, a width of 100 gives a height of 70.
		drawRect.height = (int) (drawRect.width * 0.703);
		drawRect.left = Settings.pulseX;
		drawRect.top = 0;

		resetCrop();
	}

	@Override
	public void update(float z) {
		if (pulseDirection == 0) {
			alpha += 0.02f;
		} else {
			alpha -= 0.02f;
		}

		// Direction flips only at the bounds. From just under 0.3 it takes about 35 rises to reach
		// 1, then it falls until alpha drops below 0.3.
		if (alpha >= 1) {
			pulseDirection = 1;
		} else if (alpha < 0.3f) {
			pulseDirection = 0;
		}
	}

	@Override
	public void draw(GL10 gl) {
		// At alpha 0, as hideStepElements sets it, update is skipped, so the pulse stays hidden
		// until alpha is raised above 0.
		if (alpha > 0) {
			update(0);
		}

		super.draw(gl);
	}	
}

//-----------------------------------------------------------------------------
