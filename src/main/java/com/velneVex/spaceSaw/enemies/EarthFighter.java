/*
 * Builds an Earth fighter enemy. It crops the hull at (256, 512) and attaches an EarthFighterWings
 * sprite whose rect is given in quarter steps (2 * 0.25f = 0.5). It creates and shows the wings,
 * sets their pivots, then loads the Earth enemy texture onto all parts.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class EarthFighter extends SpaceEnemy {
	
	public EarthFighter() {
		
		hull.setCrop(256, 512, 256, 256);
		sprite = new EarthFighterWings(this);
		
		sprite.setRect(2 * 0.25f, 0.25f, 3 * 0.25f, 2 * 0.25f);
		sprite.addOffset(0.08f);
		sprite.createWings();
		sprite.wingsVisible = true;
		
		setWidth(width);
		setHeight(height);
		
		sprite.invalidate();
		
		applyTexture();
		
	}
	
	@Override
	public void applyTexture()
	{
		texture = SpaceSawActivity.getInstance().loadTexture(R.drawable.enemies_earth);
		
		hull.setTexture(texture);
		body.setTexture(texture);
		sprite.setTexture(texture);
		// shadow may be absent, so it is textured only when not null.
		if (shadow != null) {
			shadow.setTexture(texture);
		}
	}

}
