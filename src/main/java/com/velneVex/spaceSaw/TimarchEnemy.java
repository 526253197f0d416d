/*
 * Overwrites the Enemy defaults with one level's stats: type 28, size 68, tier 11, damage 7, burst
 * 6, boss cooldown 140, and health from Settings.healthTier7.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class TimarchEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public TimarchEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 28;
        this.size = 68;
        this.health = Settings.healthTier7;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 28 moves at 1.35 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 140;
        this.tier = 11;
        this.species = "Timarch";
        this.damage = 7;
    }
}
