package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class UranusDiscEnemy extends SpaceEnemy
{	
	public UranusDiscEnemy() {
		super();
		hull.setCrop(0, 768, 320, 256);
		
		// Same order as the other Uranus enemies: wings created, made visible, sized and pivoted,
		// then textured last by applyTexture.
		sprite = new UranusDiscWings(this);
		sprite.setRect(3*0.25f, 0.25f, 4*0.25f, 2*0.25f);
		sprite.addOffset(0.01f);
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
