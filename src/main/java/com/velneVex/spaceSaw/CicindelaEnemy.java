/*
 * Overwrites the Enemy defaults with one level's stats: type 1, size 30, tier 3, damage 1, burst
 * 3, and health from Settings.healthTier1; it keeps the default boss cooldown of 240.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;

class CicindelaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public CicindelaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 1;
        this.size = 30;
        this.health = Settings.healthTier1;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 3;
        // This relies on baseSpeed set by the super constructor and adds 1.25% of it per typeId,
        // so type 1 moves at 1.0125 × baseSpeed.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        // Eight scaled screen heights, shorter than the default of twenty.
        this.duration = GameScreen.scaledHeight * 8;
        this.tier = 3;
        this.species = "Cicindela";
        this.damage = 1;
    }
}
