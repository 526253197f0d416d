/*
 * Builds a boss from the shared texture, cropping the hull and swapping the default wing sprite
 * for a QuadWingSection.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.TextureSlot;

public class QuadWingBoss extends SpaceEnemy {

	public QuadWingBoss() {
		TextureSlot textureSlot = SpaceSawActivity.getResourceCache().loadTexture(
				R.drawable.enemies_mercury);

		body.setTexture(textureSlot);
		hull.setTexture(textureSlot);
		hull.setCrop(768, 512, 256, 256);

		sprite = new QuadWingSection(this);
		sprite.setTexture(textureSlot);
		sprite.setRect(0.0f, 2 * 0.25f, 0.25f,
					3 * 0.25f);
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
