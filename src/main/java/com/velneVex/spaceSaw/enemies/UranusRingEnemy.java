package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class UranusRingEnemy extends SpaceEnemy
{	
	public UranusRingEnemy() {
		super();
		hull.setCrop(256, 512, 256, 256);
		
		// createWings must run before invalidate, which sets the wing pivots; wingsVisible must be
		// true before applyTexture so setTexture reaches the outer wings.
		sprite = new UranusRingWings(this);
		sprite.setRect(2*0.25f, 0.25f, 3*0.25f, 2*0.25f);
		sprite.addOffset(0.08f);
		sprite.createWings();
		sprite.wingsVisible = true;
		setWidth (this.width);
		setHeight (this.height);
		sprite.invalidate();
		
		applyTexture();
	}
	
	@Override
	public void applyTexture() {
		texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_uranus);
		hull.setTexture(texture);
		body.setTexture(texture);
		sprite.setTexture(texture);
		if (shadow != null)
		{
			shadow.setTexture(texture);
		}
	}
}
