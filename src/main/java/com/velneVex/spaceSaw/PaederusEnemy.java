/*
 * Overwrites the Enemy defaults with one level's stats: type 10, size 56, tier 6, damage 4, burst
 * 7, boss cooldown 220, and health from Settings.healthTier7.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class PaederusEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public PaederusEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 10;
        this.size = 56;
        this.health = Settings.healthTier7;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 7;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 10 moves at 1.125 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 220;
        this.tier = 6;
        this.species = "Paederus";
        this.damage = 4;
    }
}
