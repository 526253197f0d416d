/*
 * Overwrites the Enemy defaults with one level's stats: type 2, size 35, tier 3, damage 1, burst
 * 4, and health from Settings.healthTier2; it keeps the default boss cooldown of 240.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;

class CarabusEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public CarabusEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 2;
        this.size = 35;
        this.health = Settings.healthTier2;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 4;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 2 moves at 1.025 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        // Eight scaled screen heights, shorter than the default of twenty.
        this.duration = GameScreen.scaledHeight * 8;
        this.tier = 3;
        this.species = "Carabus";
        this.damage = 1;
    }
}
