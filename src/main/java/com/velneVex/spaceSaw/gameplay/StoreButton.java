/*
 * Builds the store button as a centered square of iconSize, taken from a fixed region of the store
 * texture and placed at the origin until setX and setY move it.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

public class StoreButton extends FrameSprite {

	public StoreButton() {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.store));
		this.sourceRect = new Bounds();
		this.drawRect = new Bounds();
		this.sourceRect.left = 336;
		this.sourceRect.right = 111;
		this.sourceRect.width = 111;
		this.sourceRect.height = 111;
		this.drawRect.width = (this.drawRect.height = Settings.iconSize);
		this.height = (this.width = Settings.iconSize);
		this.drawRect.left = 0;
		this.posX = 0;
		this.drawRect.top = 0;
		this.posY = 0;
		this.centered = true;
		resetCrop();
	}
}
