/*
 * Holds a level enemy's tunable stats as public fields. The constructor fills defaults, some
 * scaled from Settings.screenWidth and GameScreen.scaledHeight, and each level subclass calls it
 * first and then overwrites the fields that differ.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;

public class Enemy {
    public int typeId;
    /**
     * The LevelCatalog passed in at construction.
     */
    final LevelCatalog level;

    public int duration;
    public int size;
    public int radius;
    public float hitRadius;
    public int damage;
    public int burstCount;
    public float baseSpeed;
    public float speed;
    public int maxHealth;
    public int health;
    public float chaseSpeed;
    public int bossCooldown;
    public int attackCooldown;
    public int groupHealth;
    public int scoreValue;
    public int timeout;
    public int maxPercent;
    public int powerUpDuration;
    public int bossMode;
    public int groupMode;
    public float dropChance;
    public byte tier;
    public String species;

    public Enemy(LevelCatalog levelOwner) {
        this.level = levelOwner;
        // -1 marks an enemy that no level subclass has given a type.
        typeId = -1;
        duration = GameScreen.scaledHeight * 20;
        size = 30;
        // The product is truncated, e.g. a width of 1080 gives 6.264, which becomes 6.
        radius = (int)(Settings.screenWidth * 0.0058F);
        // This is 10% larger than radius and read after truncation, so radius 6 gives 6.6.
        hitRadius = radius * 1.1F;
        damage = 1;
        burstCount = 5;
        // At a width of 1080 this is 5.4, and speed and chaseSpeed start equal to it; subclasses
        // scale both by their typeId.
        baseSpeed = Settings.screenWidth * 0.005F;
        speed = baseSpeed * 1.0F;
        maxHealth = Settings.defaultMaxHealth;
        health = Settings.healthTier2;
        chaseSpeed = baseSpeed * 1.0F;
        bossCooldown = 240;
        attackCooldown = 120;
        groupHealth = Settings.healthTier2;
        scoreValue = 5000;
        timeout = 18000;
        // The share of the field to claim, in percent, and how long a picked-up power-up lasts, in ms.
        maxPercent = 75;
        powerUpDuration = 10000;
        bossMode = 0;
        groupMode = 0;
        dropChance = 0.2F;
        tier = 2;
        species = "";
    }
}
