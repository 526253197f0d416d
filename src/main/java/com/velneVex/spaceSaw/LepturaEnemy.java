package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class LepturaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public LepturaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 24;
        this.size = 66;
        this.health = Settings.healthTier7;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // typeId 24 gives exactly 1.3 × baseSpeed, so 5.4 becomes 7.02. chaseSpeed repeats the
        // formula.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 160;
        this.tier = 9;
        this.species = "Leptura";
        this.damage = 7;
    }
}
