/*
 * Tenebrio enemy type: once the Enemy constructor has run, it sets fixed stats, reads its health
 * from Settings and scales its speed by its type id.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class TenebrioBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public TenebrioBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 38;
    this.size = 76;
    this.health = Settings.bruchusHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 6;
    // Both speeds are baseSpeed × (1 + typeId × 0.0125), so type 38 gives 1.475 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.bossCooldown = 100;
    this.tier = 12;
    this.species = "Tenebrio";
    this.damage = 15;
  }
}
