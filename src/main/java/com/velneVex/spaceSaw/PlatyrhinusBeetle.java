/*
 * Platyrhinus enemy type: once the Enemy constructor has run, it sets fixed stats, reads its
 * health from Settings and scales its speed by its type id.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class PlatyrhinusBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public PlatyrhinusBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 31;
    this.size = 68;
    this.health = Settings.platyrhinusHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 6;
    // Both speeds are baseSpeed × (1 + typeId × 0.0125), so type 31 gives 1.3875 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.bossCooldown = 120;
    this.tier = 12;
    this.species = "Platyrhinus";
    this.damage = 8;
  }
}
