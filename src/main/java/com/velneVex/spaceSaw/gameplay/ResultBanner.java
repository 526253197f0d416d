/*
 * Pairs BannerLeft and BannerRight as one banner: draw goes to the left panel first and then the
 * right, and setAlpha forwards its value to each panel instead of storing it here.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.sprite.BaseSprite;

import javax.microedition.khronos.opengles.GL10;

public class ResultBanner extends BaseSprite {

	public BannerRight rightPanel;

	public BannerLeft leftPanel;

	public ResultBanner() {
		this.rightPanel = new BannerRight(this);
		this.leftPanel = new BannerLeft(this);
		this.setAlpha(0.0F);
	}

	@Override
	public void update(float z2) {
	}

	@Override
	public void draw(GL10 gl) {
		// Both panels are skipped while this sprite's own alpha is zero.
		if (alpha == 0.0f)
			return;

		this.leftPanel.draw(gl);
		this.rightPanel.draw(gl);
	}

	@Override
	public void setAlpha(float alpha) {
		this.leftPanel.setAlpha(alpha);
		this.rightPanel.setAlpha(alpha);
	}

}
