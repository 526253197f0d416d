package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class GastrophysaEnemy extends Enemy {

    final LevelCatalog levelOwner;
    public GastrophysaEnemy(LevelCatalog levelOwner) {
        super(levelOwner);
        this.levelOwner = levelOwner;
        this.typeId = 27;
        this.size = 66;
        this.health = Settings.healthTier6;
        this.maxHealth = (int)(this.health * 1.25F);
        this.burstCount = 6;
        // Multiplier is 1 + 27 × 0.0125 = 1.3375, so 5.4 gives about 7.22. It depends on the
        // typeId above.
        this.speed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.chaseSpeed = this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed;
        this.bossCooldown = 140;
        this.tier = 10;
        this.species = "Gastrophysa";
        this.damage = 7;
    }
}
