/*
 * Apoderus enemy type: once the Enemy constructor has run, it sets fixed stats, reads its health
 * from Settings and scales its speed by its type id.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;

class ApoderusBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public ApoderusBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 32;
    this.size = 70;
    this.health = Settings.apoderusHealth;
    // maxHealth is health × 1.25 cast to int, so a health of 10 gives 12 because 12.5 is
    // truncated.
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 6;
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.bossCooldown = 120;
    this.tier = 12;
    this.species = "Apoderus";
    this.damage = 8;
  }
}
