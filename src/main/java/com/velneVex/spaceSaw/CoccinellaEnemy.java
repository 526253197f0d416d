/*
 * Overwrites the Enemy defaults with one level's stats: type 12, size 54, tier 6, damage 4, burst
 * 6, boss cooldown 200, and health from Settings.healthTier4.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class CoccinellaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public CoccinellaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 12;
        this.size = 54;
        this.health = Settings.healthTier4;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 12 moves at 1.15 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 200;
        this.tier = 6;
        this.species = "Coccinella";
        this.damage = 4;
    }
}
