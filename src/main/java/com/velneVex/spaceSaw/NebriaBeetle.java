/*
 * Nebria enemy type: once the Enemy constructor has run, it sets fixed stats, reads its health
 * from Settings and scales its speed by its type id.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class NebriaBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public NebriaBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 6;
    this.size = 48;
    this.health = Settings.nebriaHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 5;
    // Both speeds are baseSpeed × (1 + typeId × 0.0125), so type 6 gives 1.075 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.bossCooldown = 220;
    this.tier = 4;
    this.species = "Nebria";
    this.damage = 2;
  }
}
