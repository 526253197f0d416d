/*
 * Oryzaephilus enemy type: once the Enemy constructor has run, it sets fixed stats, reads its
 * health from Settings and scales its speed by its type id.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class OryzaephilusBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public OryzaephilusBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 40;
    this.size = 80;
    this.health = Settings.oryzaephilusHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 8;
    // Both speeds are baseSpeed × (1 + typeId × 0.0125), so type 40 gives 1.5 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.bossCooldown = 100;
    this.tier = 12;
    this.species = "Oryzaephilus";
    this.damage = 50;
  }
}
