/*
 * Overwrites the Enemy defaults with one level's stats: type 18, size 60, tier 7, damage 6, burst
 * 6, boss cooldown 180, and health from Settings.healthTier5.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class DorcusEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public DorcusEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 18;
        this.size = 60;
        this.health = Settings.healthTier5;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 18 moves at 1.225 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 180;
        this.tier = 7;
        this.species = "Dorcus";
        this.damage = 6;
    }
}
