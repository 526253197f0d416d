/*
 * Overwrites the Enemy defaults with one level's stats: type 16, size 56, tier 7, damage 5, burst
 * 6, boss cooldown 180, and health from Settings.healthTier3.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class AnatisEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public AnatisEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 16;
        this.size = 56;
        this.health = Settings.healthTier3;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 16 moves at 1.2 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 180;
        this.tier = 7;
        this.species = "Anatis";
        this.damage = 5;
    }
}
