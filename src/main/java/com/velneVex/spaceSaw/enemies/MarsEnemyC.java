/*
 * Builds a Mars enemy from the hull tile at (256, 512) and a wing sprite. Parts are laid out
 * first, and applyTexture then attaches the cached Mars texture to the hull, body, sprite and any
 * shadow.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class MarsEnemyC extends SpaceEnemy
{
    public MarsEnemyC()
    {
        hull.setCrop(256, 512, 256, 256);
        // createWings must run before invalidate, which sets pivots on the wings; applyTexture
        // applies the texture
        sprite = new MarsEnemyCWings(this);
        // The wing sprite region spans 0.5 to 0.75 by 0.25 to 0.5, and addOffset nudges it by
        // 0.05.
        sprite.setRect(2 * 0.25f, 0.25f, 3 * 0.25f, 2 * 0.25f);
        sprite.addOffset(0.05f);
        sprite.createWings();
        sprite.wingsVisible = true;
        // Width and height go back through the setters only after the wings exist.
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
