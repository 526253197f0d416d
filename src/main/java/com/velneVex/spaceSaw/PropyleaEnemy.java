/*
 * Overwrites the Enemy defaults with one level's stats: type 13, size 56, tier 6, damage 4, burst
 * 6, boss cooldown 200, and health from Settings.healthTier5.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class PropyleaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public PropyleaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 13;
        this.size = 56;
        this.health = Settings.healthTier5;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 13 moves at 1.1625 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 200;
        this.tier = 6;
        this.species = "Propylea";
        this.damage = 4;
    }
}
