/*
 * Builds the large Earth ship. It sets the body rect before cropping the hull, then attaches
 * EarthShipWings, whose wings each carry a child segment, and creates and shows those wings.
 * Pivots are set only after the wings exist, and the Earth enemy texture is applied last.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class EarthShipLarge extends SpaceEnemy {
	
	public EarthShipLarge() {
		
		body.setRect(0, 0, 0.25f, 0.25f);
		hull.setCrop(256, 256, 256, 256);
		
		sprite = new EarthShipWings(this);
		
		sprite.setRect(2 * 0.25f, 0, 3 * 0.25f, 0.25f);
		sprite.addOffset(0.06f);
		sprite.createWings();
		sprite.wingsVisible = true;

		
		
		// Width and height are passed back through their setters after the sprite has been
		// attached.
		setWidth(width);
		setHeight(height);
		
		sprite.invalidate();
		
		applyTexture();
		
	}
	
	@Override
	public void applyTexture()
	{
		texture = SpaceSawActivity.getInstance().loadTexture(R.drawable.enemies_earth);
		
		hull.setTexture(texture);
		body.setTexture(texture);
		sprite.setTexture(texture);
		if (shadow != null) {
			shadow.setTexture(texture);
		}
	}

}
