/*
 * Overwrites the Enemy defaults with one level's stats: type 26, size 64, tier 10, damage 7, burst
 * 6, boss cooldown 140, and health from Settings.healthTier5.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class ChrysolinaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public ChrysolinaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 26;
        this.size = 64;
        this.health = Settings.healthTier5;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 26 moves at 1.325 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 140;
        this.tier = 10;
        this.species = "Chrysolina";
        this.damage = 7;
    }
}
