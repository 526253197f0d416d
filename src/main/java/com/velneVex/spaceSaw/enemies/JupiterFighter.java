/*
 * Builds a Jupiter fighter with EarthFighter's hull crop and sprite rect, but with a PincerWings
 * sprite, a 0.1 offset and the Jupiter enemy texture. Wings are created before invalidate, and the
 * texture is applied last.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class JupiterFighter extends SpaceEnemy {
	
	public JupiterFighter() {
		
		hull.setCrop(256, 512, 256, 256);
		sprite = new PincerWings(this);
		
		sprite.setRect(2 * 0.25f, 0.25f, 3 * 0.25f, 2 * 0.25f);
		sprite.addOffset(0.1f);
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
		texture = SpaceSawActivity.getInstance().loadTexture(R.drawable.enemies_jupiter);
		
		hull.setTexture(texture);
		body.setTexture(texture);
		sprite.setTexture(texture);
		if (shadow != null) {
			shadow.setTexture(texture);
		}
	}

}
