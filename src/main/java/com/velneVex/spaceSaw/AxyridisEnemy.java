/*
 * Overwrites the Enemy defaults with one level's stats: type 17, size 58, tier 7, damage 5, burst
 * 6, boss cooldown 180, and health from Settings.healthTier4.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class AxyridisEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public AxyridisEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 17;
        this.size = 58;
        this.health = Settings.healthTier4;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 17 moves at 1.2125 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 180;
        this.tier = 7;
        this.species = "Axyridis";
        this.damage = 5;
    }
}
