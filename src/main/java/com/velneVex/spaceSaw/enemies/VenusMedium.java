/*
 * Assembles the medium Venus enemy from a cropped hull and a VenusMediumWings sprite whose two
 * wings each carry an animated child. Every part is textured from enemies_venus.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class VenusMedium extends SpaceEnemy {
	
	public VenusMedium()
	{
		
		super();
		hull.setCrop(256, 512, 256, 256);
		sprite = new VenusMediumWings(this);
		sprite.setRect(0.25f * 2, 0.25f, 0.25f * 3, 0.25f * 2);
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
		texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_venus);

		hull.setTexture(texture);
		body.setTexture(texture);
		// The wings were built before this texture was loaded. Because wingsVisible is already
		// true, this call passes the texture on to the wings and their children.
		sprite.setTexture(texture);
		if (shadow != null)
			shadow.setTexture(texture);
	}
}
