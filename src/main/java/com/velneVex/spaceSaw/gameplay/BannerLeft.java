/*
 * Builds the wide left panel of the result banner from a fixed region of the game2 texture. It
 * sits at bannerOffset, on a row measured up from GameScreen.bottomY, and ResultBanner creates it
 * and forwards draw and alpha calls to it.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class BannerLeft extends FrameSprite {

	final ResultBanner owner;

	BannerLeft(ResultBanner parent) {
		super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
		this.owner = parent;
		this.sourceRect = new Bounds();
		this.drawRect = new Bounds();
		this.sourceRect.left = 586;
		this.sourceRect.right = 346;
		this.sourceRect.width = 316;
		this.sourceRect.height = 78;
		this.posX = (this.drawRect.left = Settings.bannerOffset);
		this.posY = (this.drawRect.top = GameScreen.bottomY - Settings.leftColumnX);
		// Draw width is 4.05 times bannerHeight, so with bannerHeight 40 the panel is 162 wide and
		// 40 tall.
		this.width = (this.drawRect.width = (int) (Settings.bannerHeight * 4.05F));
		this.height = (this.drawRect.height = Settings.bannerHeight);
		this.centered = true;
		resetCrop();
		setX(this.posX);
		setY(this.posY);
	}
}
