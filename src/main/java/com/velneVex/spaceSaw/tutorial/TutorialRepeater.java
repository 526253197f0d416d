/*
 * Draws one texture region several times as a vertical stack, starting at posY, with each copy
 * 1.46 heights below the one before. draw moves drawRect.top for each copy and then sets it back
 * from posY, so each frame starts from the same place.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

//-----------------------------------------------------------------------------

public class TutorialRepeater extends FrameSprite {
	/**
	 * The number of copies drawn per frame; TutorialScreen passes 8.
	 */
	protected int repeatCount = 1;

	public TutorialRepeater(final int times) {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.tutorial));

		repeatCount = times;
		sourceRect = new Bounds();
		drawRect = new Bounds();

		sourceRect.left = 488;
		sourceRect.right = 282;
		sourceRect.width = 20;
		sourceRect.height = 56;

		drawRect.width = Settings.repeaterWidth;
		// drawRect.height is always three times drawRect.width.
		drawRect.height = drawRect.width * 3;

		resetCrop();
	}

	@Override
	public void draw(GL10 gl) {
		if (alpha != 0) {
			for (byte i = 0; i < repeatCount; i++) {
				super.draw(gl);
				// The compound assignment truncates the sum to an int. With a height of 30 and a
				// top of 0, the copies land at 0, 43, 86 and 129.
				drawRect.top += drawRect.height * 1.46;
			}

			// Resets top from posY so the offsets do not build up across frames; at alpha 0, both
			// the loop and this reset are skipped.
			drawRect.top = (int) posY;
		}
	}

	@Override
	public void setX(float x){
		super.setX(x);
		// Shifts left by half of drawRect.width so the stack centres on x.
		drawRect.left -= drawRect.width / 2;
	}
}

//-----------------------------------------------------------------------------
