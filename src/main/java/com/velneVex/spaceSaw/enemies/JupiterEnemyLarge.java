/*
 * Builds a large Jupiter enemy from a 256-pixel hull tile and a wing sprite. applyTexture then
 * hands one cached Jupiter texture to the hull, body and sprite, and to the shadow when there is
 * one.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class JupiterEnemyLarge extends SpaceEnemy
{
    public JupiterEnemyLarge()
    {
        hull.setCrop(768, 512, 256, 256);
        sprite = new JupiterEnemyLargeWings(this);
        sprite.setRect(0, 2 * 0.25f, 0.25f, 3 * 0.25f);
        sprite.addOffset(0.05f);
        sprite.createWings();
        sprite.wingsVisible = true;
        setWidth(width);
        setHeight(height);
        // invalidate pivots the wings that createWings just built, so these calls must stay in
        // this order, with applyTexture last.
        sprite.invalidate();
        applyTexture();
    }

    @Override
    public void applyTexture()
    {
        texture = SpaceSawActivity.getResourceCache().getTexture(R.drawable.enemies_jupiter);
        hull.setTexture(texture);
        body.setTexture(texture);
        sprite.setTexture(texture);
        if (shadow != null) {
            shadow.setTexture(texture);
        }
    }
}
