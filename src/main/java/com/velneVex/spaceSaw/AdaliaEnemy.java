/*
 * Overwrites the Enemy defaults with one level's stats: type 11, size 52, tier 6, damage 4, burst
 * 7, boss cooldown 200, and health from Settings.healthTier3.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class AdaliaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public AdaliaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 11;
        this.size = 52;
        this.health = Settings.healthTier3;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 7;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 11 moves at 1.1375 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 200;
        this.tier = 6;
        this.species = "Adalia";
        this.damage = 4;
    }
}
