/*
 * Overwrites the Enemy defaults with one level's stats: type 25, size 68, tier 10, damage 7, burst
 * 6, boss cooldown 160, and health from Settings.healthTier9.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class RhagiumEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public RhagiumEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 25;
        this.size = 68;
        this.health = Settings.healthTier9;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 25 moves at 1.3125 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 160;
        this.tier = 10;
        this.species = "Rhagium";
        this.damage = 7;
    }
}
