/*
 * Anthrenus enemy type: once the Enemy constructor has run, it sets fixed stats, reads its health
 * from Settings and scales its speed by its type id.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class AnthrenusBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public AnthrenusBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 37;
    this.size = 74;
    this.health = Settings.phyllobiusHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 6;
    // Both speeds are baseSpeed × (1 + typeId × 0.0125), so type 37 gives 1.4625 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.bossCooldown = 100;
    this.tier = 12;
    this.species = "Anthrenus";
    this.damage = 10;
  }
}
