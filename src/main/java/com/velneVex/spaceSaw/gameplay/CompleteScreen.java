/*
 * Builds the mission-complete screen from a star particle field, three banner sprites cut from one
 * texture and a ship animation, and fades them as one group. setAlpha passes the same alpha to
 * every child, and draw paints the particles first, then the banners, with the ship on top.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.hud.LevelSelector;
import com.velneVex.spaceSaw.hud.ParticleField;

import javax.microedition.khronos.opengles.GL10;

public class CompleteScreen extends BaseSprite {
	CompleteBannerTop completeTop = new CompleteBannerTop(this);
	CompleteBannerMiddle completeBottom = new CompleteBannerMiddle(this);
	CompleteBannerBottom completeMiddle = new CompleteBannerBottom(this);
	LevelSelector shipAnim = new LevelSelector(
			SpaceSawActivity.getResourceCache().loadTexture(
					R.drawable.menu_ship_anim));
	ParticleField starParticles = new ParticleField(
			SpaceSawActivity.getResourceCache().loadTexture(
					R.drawable.menu_star_particle));
	
	@Override
	public void update(float z2) {}
	
	@Override
	public void draw(GL10 gl) {
		// The particles get their update call here, with 0, because this sprite's own update does
		// nothing.
		starParticles.update(0f);
		starParticles.draw(gl);
		completeTop.draw(gl);
		completeBottom.draw(gl);
		completeMiddle.draw(gl);
		shipAnim.draw(gl);
	}

	@Override
	public void setAlpha(float alpha2) {
		starParticles.setAlpha(alpha2);
		completeTop.setAlpha(alpha2);
		completeBottom.setAlpha(alpha2);
		completeMiddle.setAlpha(alpha2);
		shipAnim.setAlpha(alpha2);
	}
}
