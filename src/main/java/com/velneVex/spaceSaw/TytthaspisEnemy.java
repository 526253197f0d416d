/*
 * Overwrites the Enemy defaults with one level's stats: type 14, size 58, tier 7, damage 4, burst
 * 6, boss cooldown 200, and health from Settings.healthTier6.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class TytthaspisEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public TytthaspisEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 14;
        this.size = 58;
        this.health = Settings.healthTier6;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 14 moves at 1.175 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 200;
        this.tier = 7;
        this.species = "Tytthaspis";
        this.damage = 4;
    }
}
