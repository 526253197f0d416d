package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class UranusPodEnemy extends SpaceEnemy
{	
	public UranusPodEnemy() {
		super();
		hull.setCrop(768, 256, 256, 256);
		
		// Wings must exist before invalidate sets their pivots; applyTexture runs last so the new
		// sprite gets the texture.
		sprite = new UranusPodWings(this);
		sprite.setRect(0, 0.25f, 0.25f, 2*0.25f);
		sprite.addOffset(0.06f);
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
