/*
 * Builds the replay button from a fixed square region of the game texture, sized buttonSize and
 * anchored near the right edge above GameScreen.bottomY. ResultScreen owns it and shows it either
 * at once or through a delayed fade.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class RestartButton extends FrameSprite {

	public RestartButton() {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game));
		this.sourceRect = new Bounds();
		this.drawRect = new Bounds();
		this.sourceRect.left = 375;
		this.sourceRect.right = 200;
		this.sourceRect.width = 100;
		this.sourceRect.height = 100;
		this.drawRect.width = (this.drawRect.height = Settings.buttonSize);
		this.height = (this.width = Settings.buttonSize);
		this.posX = (this.drawRect.left = Settings.rightAnchorX - Settings.buttonInset);
		this.posY = (this.drawRect.top = GameScreen.bottomY - Settings.edgeInset);
		// Starts invisible; alpha stays 0 until ResultScreen raises it.
		this.alpha = 0;
		resetCrop();
	}

}
