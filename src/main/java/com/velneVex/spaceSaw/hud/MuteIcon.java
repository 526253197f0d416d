package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

/**
 * Bottom Menu Icon sprite.  Draws to the bottom menu.
 * @see SoundButton
 */
class MuteIcon extends FrameSprite {
	final SoundButton owner;
	
	/**
	 * Same sheet, size and centering as SoundButton, but cut from a different region. The owner
	 * sets its position and alpha.
	 */
	protected MuteIcon(SoundButton button) {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.bottom_menu));
		owner = button;
		
		sourceRect = new Bounds();
		drawRect = new Bounds();
		
		sourceRect.left = 28;
		sourceRect.right = 600;
		sourceRect.width = 100;
		sourceRect.height = 100;

		drawRect.width = drawRect.height = height = width = Settings.bottomMenuSize;
		drawRect.left = (int) (posX = 0);
		drawRect.top = (int) (posY = 0);
		centered = true;
		resetCrop();
	}
}
