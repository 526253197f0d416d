/*
 * Cychrus enemy type: once the Enemy constructor has run, it sets fixed stats, reads its health
 * from Settings and sets a duration of eight times GameScreen.scaledHeight instead of a boss
 * cooldown.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;

class CychrusBeetle extends Enemy
{
  final LevelCatalog levelOwner;

  public CychrusBeetle(LevelCatalog levelCatalog)
  {
    super(levelCatalog);
    this.levelOwner = levelCatalog;
    this.typeId = 3;
    this.size = 40;
    this.health = Settings.cychrusHealth;
    this.maxHealth = ((int)(this.health * 1.25F));
    this.burstCount = 4;
    // Both speeds are baseSpeed × (1 + 3 × 0.0125), which is 1.0375 × baseSpeed.
    this.speed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.chaseSpeed = (this.baseSpeed + this.typeId * 0.0125F * this.baseSpeed);
    this.duration = (8 * GameScreen.scaledHeight);
    this.tier = 3;
    this.species = "Cychrus";
    this.damage = 1;
  }
}
