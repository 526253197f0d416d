/*
 * Overwrites the Enemy defaults with one level's stats: type 21, size 60, tier 8, damage 6, burst
 * 6, boss cooldown 160, and health from Settings.healthTier5.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class RhagonychaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public RhagonychaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 21;
        this.size = 60;
        this.health = Settings.healthTier5;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 21 moves at 1.2625 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 160;
        this.tier = 8;
        this.species = "Rhagonycha";
        this.damage = 6;
    }
}
