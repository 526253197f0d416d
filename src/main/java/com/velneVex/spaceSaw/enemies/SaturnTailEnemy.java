package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * A Saturn enemy whose parts all share the Saturn enemy texture.
 */
public class SaturnTailEnemy extends SpaceEnemy {

    /**
     * Create an enemy from Saturn.
     */
    public SaturnTailEnemy() {
        // Initialize this enemy's properties.
        hull.setCrop(256, 768, 256, 256);
        sprite = new SaturnTailWings(this);
        // The wing coordinates evaluate to 0.5, 0.5, 0.75 and 0.75.
        sprite.setRect(0.25f * 2.0f, 0.25f * 2.0f, 0.25f * 3.0f,
                0.25f * 3.0f);
        sprite.addOffset(0.04f);
        // Add the wings to the sprite.
        sprite.createWings();
        // createWings must precede invalidate, which sets offsets on all four wings.
        sprite.wingsVisible = true;
        // Set the enemy's size.
        setWidth(width);
        setHeight(height);
        // Force a recalculation of the wing offsets.
        sprite.invalidate();
        
        // Assemble all of the parts.
        applyTexture();
    }
    
    /**
     * Initializes or refreshes this enemy's parts.
     */
    @Override
    public void applyTexture() {
        // Retrieve the texture for this enemy.
        texture = SpaceSawActivity.getResourceCache()
                .getTexture(R.drawable.enemies_saturn);
        
        hull.setTexture(texture);
        body.setTexture(texture);
        sprite.setTexture(texture);
        // The shadow may be absent and is only retextured when present.
        if (shadow != null) {
            shadow.setTexture(texture);
        }
    }
}
