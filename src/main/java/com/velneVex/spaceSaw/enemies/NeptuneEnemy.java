package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * An enemy whose hull, body, wings and optional shadow all share the Neptune enemy texture.
 */
public class NeptuneEnemy extends SpaceEnemy {

    /**
     * Create an enemy from Neptune.
     */
    public NeptuneEnemy() {
        // Initialize this enemy's properties.
        hull.setCrop(0, 768, 256, 256);
        hull.addOffset(-0.09f);
        sprite = new NeptuneWings(this);
        float txUnit = 0.25f;
        // With txUnit at 0.25 the wing coordinates come out as 0.25, 0.5, 0.5 and 0.75.
        sprite.setRect(txUnit, txUnit * 2.0f, txUnit * 2.0f, 3.0f * txUnit);
        sprite.addOffset(0.06f);
        // Add the wings to the sprite.
        sprite.createWings();
        // createWings must run before the invalidate call below, which reads each wing's child
        // segment.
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
                .getTexture(R.drawable.enemies_neptune);
        
        hull.setTexture(texture);
        body.setTexture(texture);
        sprite.setTexture(texture);
        // The shadow may be absent and is only retextured when present.
        if (shadow != null) {
            shadow.setTexture(texture);
        }
    }
}
