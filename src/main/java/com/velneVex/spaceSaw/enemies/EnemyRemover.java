package com.velneVex.spaceSaw.enemies;

/**
 * Hides an enemy and releases its death effect.
 */
class EnemyRemover implements Runnable {
    /**
     * The enemy that should be removed from the game.
     */
    final SpaceEnemy enemy;
    /**
     * The enemy lock, to synchronize edits on this enemy.
     */
    final SpaceEnemy lock;
    
    /**
     * Create a new EnemyRemover.
     * @param enemy The enemy that was killed and needs to be removed.
     * @param lock  The enemy to synchronize on.
     */
    EnemyRemover(SpaceEnemy enemy, SpaceEnemy lock) {
        this.enemy = enemy;
        this.lock = lock;
    }
    
    /**
     * Hides the enemy and clears its death effect.
     */
    @Override
    public void run() {
        // All edits happen under the lock's monitor, which need not be the enemy itself.
        synchronized (lock) {
            // Hide the enemy and make it fully transparent.
            enemy.hide();
            enemy.setAlpha(0.0f);
            
            // deathEffect must be non-null when this runs. It is cleared afterwards, so a second
            // run would meet a null.
            enemy.deathEffect.stop();
            enemy.deathEffect = null;
        }
    }
}
