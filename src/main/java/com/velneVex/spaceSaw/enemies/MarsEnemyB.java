/*
 * Sets up a Mars enemy from a hull tile cropped at (768, 256) and a wing sprite. applyTexture then
 * gives each part the cached Mars texture and skips an absent shadow.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class MarsEnemyB extends SpaceEnemy
{
    public MarsEnemyB()
    {
        hull.setCrop(768, 256, 256, 256);
        // createWings must run before invalidate, which sets pivots on the wings; applyTexture
        // applies the texture
        sprite = new MarsEnemyBWings(this);
        // The wing sprite region spans 0 to 0.25 by 0.25 to 0.5, in quarter steps.
        sprite.setRect(0, 0.25f, 0.25f, 2 * 0.25f);
        sprite.addOffset(0.1f);
        sprite.createWings();
        sprite.wingsVisible = true;
        // Re-applies the current width and height through the setters after the wings are built.
        setWidth(width);
        setHeight(height);
        sprite.invalidate();
        applyTexture();
    }

    @Override
    public void applyTexture()
    {
        texture = SpaceSawActivity.getResourceCache().getTexture(R.drawable.enemies_mars);
        hull.setTexture(texture);
        body.setTexture(texture);
        sprite.setTexture(texture);
        if (shadow != null) {
            shadow.setTexture(texture);
        }
    }
}
