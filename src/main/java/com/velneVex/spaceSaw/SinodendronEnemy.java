/*
 * Overwrites the Enemy defaults with one level's stats: type 19, size 62, tier 8, damage 6, burst
 * 6, boss cooldown 180, and health from Settings.healthTier6.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class SinodendronEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public SinodendronEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 19;
        this.size = 62;
        this.health = Settings.healthTier6;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 19 moves at 1.2375 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 180;
        this.tier = 8;
        this.species = "Sinodendron";
        this.damage = 6;
    }
}
