/*
 * Configures a tier-5 enemy of type 7 with Agonum health from Settings; speed and chase speed both
 * come to 1.0875 times baseSpeed (1 + 0.0125 × 7).
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class AgonumUnit extends Enemy {

	final LevelCatalog catalog;

	public AgonumUnit(LevelCatalog catalog) {
		super(catalog);
		this.catalog = catalog;
		typeId = 7;
		size = 50;
		health = Settings.agonumHealth;
		maxHealth = (int) (health * 1.25f);
		burstCount = 5;
		speed = baseSpeed + 0.0125f * typeId * baseSpeed;
		chaseSpeed = baseSpeed + 0.0125f * typeId * baseSpeed;
		bossCooldown = 220;
		tier = 5;
		species = "Agonum";
		damage = 2;
	}

}
