/*
 * Assembles the small Venus enemy from a cropped hull and a two-wing VenusSmallWings sprite,
 * textured from enemies_venus.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class VenusSmall extends SpaceEnemy {
	
	public VenusSmall()
	{
		
		super();
		hull.setCrop(768, 512, 256, 256);
		sprite = new VenusSmallWings(this);
		sprite.setRect(0.0f, 0.25f * 2, 0.25f, 0.25f * 3);
		sprite.addOffset(0.08f);
		sprite.createWings();
		sprite.wingsVisible = true;
		// These calls run after the wings exist and are marked visible, and before invalidate sets
		// the wing pivots.
		setWidth(width);
		setHeight(height);
		sprite.invalidate();
		
		applyTexture();
	}
	
	@Override
	public void applyTexture()
	{
		texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_venus);

		hull.setTexture(texture);
		body.setTexture(texture);
		sprite.setTexture(texture);
		if (shadow != null)
			shadow.setTexture(texture);
	}
}
