/*
 * Maps the static levelNumber to that level's art, planet name and enemy. Every five levels share
 * one planet's cover, background and enemy sheet, and levels 5, 10 … 35 each get a planet icon and
 * name. Callers set levelNumber and then call createLevel, which replaces the shared enemy that
 * getCurrentLevel returns. The image and name getters read levelNumber on every call, so they
 * follow it without createLevel.
 */
package com.velneVex.spaceSaw;

public class LevelCatalog {

    /**
     * Holds the Enemy built by the latest createLevel call; it stays null until the first call.
     */
    private static Enemy currentLevel;
    public static int levelNumber;

    static {
        // -1 lies outside every range below, so before a level is chosen covers, backgrounds,
        // icons and names fall back to Mercury, the enemy sheet falls back to training, and
        // createLevel builds a DefaultUnit.
        levelNumber = -1;
    }

    /**
     * Levels 6–10 give Venus, 11–15 Earth, 16–20 Mars, up to Neptune for 36–40. Levels 1–5 and any
     * value outside 1–40 fall through to Mercury, e.g. 10 gives the Venus cover and 11 the Earth
     * cover.
     */
    public static int getCoverImage() {
        if (levelNumber > 5 && levelNumber <= 10)
            return R.drawable.cover_venus;
        else if (levelNumber > 10 && levelNumber <= 15)
            return R.drawable.cover_earth;
        else if (levelNumber > 15 && levelNumber <= 20)
            return R.drawable.cover_mars;
        else if (levelNumber > 20 && levelNumber <= 25)
            return R.drawable.cover_jupiter;
        else if (levelNumber > 25 && levelNumber <= 30)
            return R.drawable.cover_saturn;
        else if (levelNumber > 30 && levelNumber <= 35)
            return R.drawable.cover_uranus;
        else if (levelNumber > 35 && levelNumber <= 40)
            return R.drawable.cover_neptun;
        else
            return R.drawable.cover_mercury;
    }

    /**
     * Only exact multiples of five from 5 to 35 match, and each picks the planet whose cover the
     * next five levels use, e.g. 5 gives the Venus icon while level 5's own cover is Mercury.
     * Every other value, 40 included, gives the Mercury icon.
     */
    public static int getIconImage() {
        if (levelNumber == 5)
            return R.drawable.venus;
        else if (levelNumber == 10)
            return R.drawable.earth;
        else if (levelNumber == 15)
            return R.drawable.mars;
        else if (levelNumber == 20)
            return R.drawable.jupiter;
        else if (levelNumber == 25)
            return R.drawable.saturn;
        else if (levelNumber == 30)
            return R.drawable.uranus;
        else if (levelNumber == 35)
            return R.drawable.neptune;
        else
            return R.drawable.mercury;
    }

    /**
     * These cases match getIconImage number for number, so the name and icon always name the same
     * planet; any other value returns "Mercury".
     */
    public static String getPlanetName() {
        if (levelNumber == 5)
            return "Venus";
        else if (levelNumber == 10)
            return "Earth";
        else if (levelNumber == 15)
            return "Mars";
        else if (levelNumber == 20)
            return "Jupiter";
        else if (levelNumber == 25)
            return "Saturn";
        else if (levelNumber == 30)
            return "Uranus";
        else if (levelNumber == 35)
            return "Neptune";
        else
            return "Mercury";
    }

    /**
     * This uses the same ranges as getCoverImage, so a level's background and cover always name
     * the same planet.
     */
    public static int getBackgroundImage() {
        if (levelNumber > 5 && levelNumber <= 10)
            return R.drawable.bg_venus;
        else if (levelNumber > 10 && levelNumber <= 15)
            return R.drawable.bg_earth;
        else if (levelNumber > 15 && levelNumber <= 20)
            return R.drawable.bg_mars;
        else if (levelNumber > 20 && levelNumber <= 25)
            return R.drawable.bg_jupiter;
        else if (levelNumber > 25 && levelNumber <= 30)
            return R.drawable.bg_saturn;
        else if (levelNumber > 30 && levelNumber <= 35)
            return R.drawable.bg_uranus;
        else if (levelNumber > 35 && levelNumber <= 40)
            return R.drawable.bg_neptune;
        else
            return R.drawable.bg_mercury;
    }

    /**
     * Unlike the cover and background getters, Mercury has its own branch for 1–5. The default
     * therefore applies only to 0, negatives such as the initial -1, and values above 40, which
     * get the training sheet.
     */
    public static int getEnemiesImage() {
        if (levelNumber > 0 && levelNumber <= 5)
            return R.drawable.enemies_mercury;
        else if (levelNumber > 5 && levelNumber <= 10)
            return R.drawable.enemies_venus;
        else if (levelNumber > 10 && levelNumber <= 15)
            return R.drawable.enemies_earth;
        else if (levelNumber > 15 && levelNumber <= 20)
            return R.drawable.enemies_mars;
        else if (levelNumber > 20 && levelNumber <= 25)
            return R.drawable.enemies_jupiter;
        else if (levelNumber > 25 && levelNumber <= 30)
            return R.drawable.enemies_saturn;
        else if (levelNumber > 30 && levelNumber <= 35)
            return R.drawable.enemies_uranus;
        else if (levelNumber > 35 && levelNumber <= 40)
            return R.drawable.enemies_neptune;
        else
            return R.drawable.enemies_training;
    }

    public static Enemy getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Replaces currentLevel on every call. Levels 1–40 each map to one enemy type, and any other
     * value, including the initial -1, yields a DefaultUnit.
     */
    public static void createLevel() {
        // A fresh catalog is made on each call and handed to the enemy. LevelCatalog has only
        // static fields, so this instance carries no state of its own.
        LevelCatalog levelProvider = new LevelCatalog();
        switch (levelNumber) {
            case 1: currentLevel = new CicindelaEnemy(levelProvider); break;
            case 2: currentLevel = new CarabusEnemy(levelProvider); break;
            case 3: currentLevel = new CychrusBeetle(levelProvider); break;
            case 4: currentLevel = new BadisterBeetle(levelProvider); break;
            case 5: currentLevel = new PterostichusBeetle(levelProvider); break;
            case 6: currentLevel = new NebriaBeetle(levelProvider); break;
            case 7: currentLevel = new AgonumUnit(levelProvider); break;
            case 8: currentLevel = new OcypusUnit(levelProvider); break;
            case 9: currentLevel = new PhilonthusUnit(levelProvider); break;
            case 10: currentLevel = new PaederusEnemy(levelProvider); break;
            case 11: currentLevel = new AdaliaEnemy(levelProvider); break;
            case 12: currentLevel = new CoccinellaEnemy(levelProvider); break;
            case 13: currentLevel = new PropyleaEnemy(levelProvider); break;
            case 14: currentLevel = new TytthaspisEnemy(levelProvider); break;
            case 15: currentLevel = new CalviaEnemy(levelProvider); break;
            case 16: currentLevel = new AnatisEnemy(levelProvider); break;
            case 17: currentLevel = new AxyridisEnemy(levelProvider); break;
            case 18: currentLevel = new DorcusEnemy(levelProvider); break;
            case 19: currentLevel = new SinodendronEnemy(levelProvider); break;
            case 20: currentLevel = new MelolonthaEnemy(levelProvider); break;
            case 21: currentLevel = new RhagonychaEnemy(levelProvider); break;
            case 22: currentLevel = new OedemeraEnemy(levelProvider); break;
            case 23: currentLevel = new RutpelaEnemy(levelProvider); break;
            case 24: currentLevel = new LepturaEnemy(levelProvider); break;
            case 25: currentLevel = new RhagiumEnemy(levelProvider); break;
            case 26: currentLevel = new ChrysolinaEnemy(levelProvider); break;
            case 27: currentLevel = new GastrophysaEnemy(levelProvider); break;
            case 28: currentLevel = new TimarchEnemy(levelProvider); break;
            case 29: currentLevel = new LiliocerisEnemy(levelProvider); break;
            case 30: currentLevel = new BruchusBeetle(levelProvider); break;
            case 31: currentLevel = new PlatyrhinusBeetle(levelProvider); break;
            case 32: currentLevel = new ApoderusBeetle(levelProvider); break;
            case 33: currentLevel = new PhyllobiusBeetle(levelProvider); break;
            case 34: currentLevel = new SitophilusBeetle(levelProvider); break;
            case 35: currentLevel = new AttagenusBeetle(levelProvider); break;
            case 36: currentLevel = new DermestesBeetle(levelProvider); break;
            case 37: currentLevel = new AnthrenusBeetle(levelProvider); break;
            case 38: currentLevel = new TenebrioBeetle(levelProvider); break;
            case 39: currentLevel = new VoteporixBeetle(levelProvider); break;
            case 40: currentLevel = new OryzaephilusBeetle(levelProvider); break;
            default: currentLevel = new DefaultUnit(levelProvider); break;
        }
    }

    /**
     * The label is built from the raw number, so it reads "Level -1" before any level is set.
     */
    public static String getLevelLabel() {
        return "Level " + levelNumber;
    }
}
