/*
 * Badister enemy type: once the Enemy constructor has run, it sets fixed stats, reads its health
 * from Settings and sets a duration of eight times GameScreen.scaledHeight instead of a boss
 * cooldown.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;

class BadisterBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public BadisterBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 4;
    this.size = 45;
    this.health = Settings.badisterHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 5;
    // Both speeds are baseSpeed × (1 + 4 × 0.0125), which is 1.05 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.duration = (8 * GameScreen.scaledHeight);
    this.tier = 4;
    this.species = "Badister";
    this.damage = 1;
  }
}
