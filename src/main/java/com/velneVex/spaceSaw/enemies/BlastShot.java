package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;

/**
 * A blast sprite centred on its position, used by an EnemyShip when stopped.
 */
public class BlastShot extends BlastAnimation {
    /** The enemy ship this blast belongs to. */
    final EnemyShip ship;
    
    /**
     * Create a new blast shot using the specified sprite.
     * @param ship  The enemy ship this blast belongs to.
     * @param sprite    The sprite to use for this blast.
     */
    public BlastShot(EnemyShip ship, TextureSlot sprite) {
        super(sprite);
        
        this.ship = ship;
        // Center the sprite.
        centered = true;
    }
    
    /**
     * Called when the blast animation ends; hides the blast.
     */
    @Override
    protected void onAnimationEnd() {
        // Ends the animation and makes the blast transparent. draw keeps calling it while the ship
        // stays paused.
        animated = false;
        setAlpha(0.0f);
    }
}
