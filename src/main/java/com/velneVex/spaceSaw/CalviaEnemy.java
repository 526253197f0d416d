/*
 * Overwrites the Enemy defaults with one level's stats: type 15, size 60, tier 7, damage 5, burst
 * 6, boss cooldown 200, and health from Settings.healthTier7.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class CalviaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public CalviaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 15;
        this.size = 60;
        this.health = Settings.healthTier7;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 15 moves at 1.1875 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 200;
        this.tier = 7;
        this.species = "Calvia";
        this.damage = 5;
    }
}
