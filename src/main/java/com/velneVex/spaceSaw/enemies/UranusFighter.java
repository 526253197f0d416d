/*
 * Uranus fighter enemy: it sets its body and hull regions, then builds a two-wing sprite. Next it
 * sizes everything and sets the wing pivots, and it textures all parts from the Uranus sheet last.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class UranusFighter extends SpaceEnemy
{	
	public UranusFighter() {
		super();
		body.setRect(0f, 0f, 0.25f, 0.25f);
		hull.setCrop(256, 256, 256, 256);
		hull.addOffset(-0.07f);
		
		sprite = new UranusFighterWings(this);
		sprite.setRect(2*0.25f, 0, 3*0.25f, 0.25f);
		sprite.addOffset(0.02f);		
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
		// The shadow may be null, so it is textured only when present.
		if (shadow != null)
		{
			shadow.setTexture(texture);
		}
	}
}
