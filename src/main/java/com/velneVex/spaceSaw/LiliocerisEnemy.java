/*
 * Overwrites the Enemy defaults with one level's stats: type 29, size 70, tier 11, damage 7, burst
 * 6, boss cooldown 140, and health from Settings.healthTier8.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class LiliocerisEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public LiliocerisEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 29;
        this.size = 70;
        this.health = Settings.healthTier8;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 29 moves at 1.3625 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 140;
        this.tier = 11;
        this.species = "Lilioceris";
        this.damage = 7;
    }
}
