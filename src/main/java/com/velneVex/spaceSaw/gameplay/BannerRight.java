/*
 * Builds the square right panel of the result banner from a fixed region of the game2 texture, on
 * the same row and at the same height as BannerLeft; ResultBanner drives both together.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class BannerRight extends FrameSprite {

	final ResultBanner owner;

	BannerRight(ResultBanner parent) {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
		this.owner = parent;
		this.sourceRect = new Bounds();
		this.drawRect = new Bounds();
		this.sourceRect.left = 508;
		this.sourceRect.right = 346;
		this.sourceRect.width = 78;
		this.sourceRect.height = 78;
		this.posX = (this.drawRect.left = Settings.bannerRightX);
		this.posY = (this.drawRect.top = GameScreen.bottomY - Settings.leftColumnX);
		// Width and height are both bannerHeight, so this panel stays square while the left one is
		// 4.05 times wider.
		this.width = (this.drawRect.width = Settings.bannerHeight);
		this.height = (this.drawRect.height = Settings.bannerHeight);
		this.centered = true;
		resetCrop();
		setX(this.posX);
		setY(this.posY);
	}
}
