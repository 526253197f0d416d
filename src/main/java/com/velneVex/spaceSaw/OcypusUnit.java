/*
 * Configures a tier-5 enemy of type 8 with Ocypus health from Settings and damage 3; type 8 gives
 * speeds of 1.1 times baseSpeed.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class OcypusUnit extends Enemy {

	final LevelCatalog catalog;

	public OcypusUnit(LevelCatalog catalog) {
		super(catalog);
		this.catalog = catalog;
		typeId = 8;
		size = 52;
		health = Settings.ocypusHealth;
		maxHealth = (int) (health * 1.25f);
		burstCount = 5;
		speed = baseSpeed + 0.0125f * typeId * baseSpeed;
		chaseSpeed = baseSpeed + 0.0125f * typeId * baseSpeed;
		bossCooldown = 220;
		tier = 5;
		species = "Ocypus";
		damage = 3;
	}

}
