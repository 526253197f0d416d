/*
 * Builds a boss from the shared texture, cropping the hull and swapping the default wing sprite
 * for a TurretPair.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.TextureSlot;

public class TwinTurretBoss extends SpaceEnemy {

	public TwinTurretBoss() {
		TextureSlot textureSlot = SpaceSawActivity.getResourceCache().loadTexture(
				R.drawable.enemies_mercury);

		body.setTexture(textureSlot);
		hull.setTexture(textureSlot);
		hull.setCrop(256, 768, 256, 256);

		sprite = new TurretPair(this);
		sprite.setTexture(textureSlot);
		sprite.setRect(0.25f * 2, 0.25f * 2,
				0.25f * 3, 0.25f * 3);
		sprite.addOffset(0.08f);
		sprite.createWings();
		sprite.wingsVisible = true;

		// Repeats the sizing the base constructor gave the replaced sprite, before invalidate sets
		// pivots.
		setWidth(width);
		setHeight(height);
		sprite.invalidate();
	}

}
