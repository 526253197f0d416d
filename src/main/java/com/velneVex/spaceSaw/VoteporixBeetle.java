/*
 * Voteporix enemy type: once the Enemy constructor has run, it sets fixed stats, reads its health
 * from Settings and scales its speed by its type id.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class VoteporixBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public VoteporixBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 39;
    this.size = 78;
    this.health = Settings.attagenusHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 6;
    // Both speeds are baseSpeed × (1 + typeId × 0.0125), so type 39 gives 1.4875 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.bossCooldown = 100;
    this.tier = 12;
    this.species = "Voteporix";
    this.damage = 20;
  }
}
