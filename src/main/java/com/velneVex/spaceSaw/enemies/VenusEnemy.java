package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class VenusEnemy extends SpaceEnemy
{	
	public VenusEnemy() {
		super();
		body.setRect(0f, 0f, 0.25f, 0.25f);
		hull.setCrop(256, 256, 256, 256);
		
		// Wings are created before invalidate sets their pivots; applyTexture runs last so the wing
		// sprite receives the texture.
		sprite = new VenusEnemyWings(this);
		sprite.setRect(2*0.25f, 0, 3*0.25f, 0.25f);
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
		texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_venus);
		hull.setTexture(texture);
		body.setTexture(texture);
		sprite.setTexture(texture);
		if (shadow != null)
		{
			shadow.setTexture(texture);
		}
	}
}
