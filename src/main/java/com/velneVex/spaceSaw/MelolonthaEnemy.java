/*
 * Overwrites the Enemy defaults with one level's stats: type 20, size 64, tier 8, damage 6, burst
 * 6, boss cooldown 180, and health from Settings.healthTier7.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class MelolonthaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public MelolonthaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 20;
        this.size = 64;
        this.health = Settings.healthTier7;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 20 moves at 1.25 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 180;
        this.tier = 8;
        this.species = "Melolontha";
        this.damage = 6;
    }
}
