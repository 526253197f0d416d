/*
 * Assembles the large Venus enemy from a cropped hull and a VenusLargeWings sprite with four
 * wings. It then loads the enemies_venus texture onto every part.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class VenusLarge extends SpaceEnemy {
	
	public VenusLarge()
	{
		super();
		hull.setCrop(768, 256, 256, 256);
		sprite = new VenusLargeWings(this);
		sprite.setRect(0.0f, 0.25f, 0.25f, 0.25f * 2);
		sprite.addOffset(0.08f);
		sprite.createWings();
		// This is set only after createWings, because the wing sprite's setters dereference the
		// wings once it is true.
		sprite.wingsVisible = true;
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
