package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class UranusSpikeEnemy extends SpaceEnemy
{	
	public UranusSpikeEnemy() {
		super();
		hull.setCrop(512, 768, 256, 256);
		
		// createWings must precede invalidate; applyTexture runs last to texture the new wing
		// sprite, and the shadow only if present.
		sprite = new UranusSpikeWings(this);
		sprite.setRect(3*0.25f, 2*0.25f, 4*0.25f, 3*0.25f);
		sprite.addOffset(0.05f);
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
