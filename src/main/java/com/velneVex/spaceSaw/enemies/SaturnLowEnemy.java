package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * A Saturn enemy whose parts all share the Saturn enemy texture.
 */
public class SaturnLowEnemy extends SpaceEnemy {

    /**
     * Create an enemy from Saturn.
     */
    public SaturnLowEnemy() {
        // Initialize this enemy's properties.
        hull.setCrop(256, 512, 256, 256);
        // Shifts the hull by -0.07 on the y axis.
        hull.addOffset(-0.07f);
        sprite = new SaturnLowWings(this);
        // The wing coordinates evaluate to 0.5, 0.25, 0.75 and 0.5.
        sprite.setRect(0.25f * 2.0f, 0.25f * 1.0f, 0.25f * 3.0f, 0.25f * 2.0f);
        sprite.addOffset(0.02f);
        // Add the wings to the sprite.
        sprite.createWings();
        // createWings must precede invalidate, which sets offsets on both wings.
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
