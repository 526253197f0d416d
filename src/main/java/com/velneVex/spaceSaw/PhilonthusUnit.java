/*
 * Configures a tier-5 enemy of type 9 with Philonthus health, a burst of 6 and damage 3; speeds
 * come to 1.1125 times baseSpeed.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class PhilonthusUnit extends Enemy {

	final LevelCatalog catalog;

	public PhilonthusUnit(LevelCatalog catalog) {
		super(catalog);
		this.catalog = catalog;
		typeId = 9;
		size = 54;
		health = Settings.philonthusHealth;
		maxHealth = (int) (health * 1.25f);
		burstCount = 6;
		speed = baseSpeed + 0.0125f * typeId * baseSpeed;
		chaseSpeed = baseSpeed + 0.0125f * typeId * baseSpeed;
		bossCooldown = 220;
		tier = 5;
		species = "Philonthus";
		damage = 3;
	}

}
