/*
 * Overwrites the Enemy defaults with one level's stats: type 22, size 62, tier 9, damage 6, burst
 * 6, boss cooldown 160, and health from Settings.healthTier6.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class OedemeraEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public OedemeraEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 22;
        this.size = 62;
        this.health = Settings.healthTier6;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 22 moves at 1.275 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 160;
        this.tier = 9;
        this.species = "Oedemera";
        this.damage = 6;
    }
}
