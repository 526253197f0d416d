/*
 * Overwrites the Enemy defaults with one level's stats: type 23, size 64, tier 9, damage 7, burst
 * 6, boss cooldown 160, and health from Settings.healthTier7.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class RutpelaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public RutpelaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 23;
        this.size = 64;
        this.health = Settings.healthTier7;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 23 moves at 1.2875 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 160;
        this.tier = 9;
        this.species = "Rutpela";
        this.damage = 7;
    }
}
