/*
 * Assembles the tall Venus enemy from a cropped hull and a two-wing VenusTallWings sprite,
 * textured from enemies_venus.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class VenusTall extends SpaceEnemy {
	
	public VenusTall()
	{
		
		super();
		hull.setCrop(256, 768, 256, 256);
		sprite = new VenusTallWings(this);
		sprite.setRect(0.25f * 2, 0.25f * 2, 0.25f * 3, 0.25f * 3);
		// Adds 0.08 to the sprite's offset, so WingedSprite.setY lifts the sprite by 8% of its
		// height.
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
		sprite.setTexture(texture);
		if (shadow != null)
			shadow.setTexture(texture);
	}
}
