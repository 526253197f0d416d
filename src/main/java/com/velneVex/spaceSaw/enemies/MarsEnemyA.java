/*
 * Builds a Mars enemy from a body quarter, a 256-pixel hull tile and a wing sprite. The
 * constructor lays out the parts and wings, and applyTexture gives one cached Mars texture to the
 * hull, body, sprite and any shadow.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class MarsEnemyA extends SpaceEnemy
{
    public MarsEnemyA()
    {
        // The body takes the first quarter region, 0 to 0.25 on both axes.
        body.setRect(0, 0, 0.25f, 0.25f);
        hull.setCrop(256, 256, 256, 256);
        // createWings must run before invalidate, which sets pivots on the wings; textures are
        // applied last in applyTexture
        sprite = new MarsEnemyAWings(this);
        sprite.setRect(2 * 0.25f, 0, 3 * 0.25f, 0.25f);
        sprite.addOffset(0.08f);
        sprite.createWings();
        sprite.wingsVisible = true;
        // Passes the current width and height back through the setters once the wings exist.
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
