/*
 * Builds a Mercury enemy that fetches the Mercury texture itself and sets it on the body, hull and
 * wing sprite. It then creates the wings, sizes the enemy and pivots the wings.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class MercuryEnemyA extends SpaceEnemy
{
    public MercuryEnemyA()
    {
        // Textures are applied here in the constructor, before createWings, rather than in an
        // applyTexture override
        texture = SpaceSawActivity.getResourceCache().getTexture(R.drawable.enemies_mercury);
        body.setTexture(texture);
        body.setRect(0, 0, 0.25f, 0.25f);
        hull.setTexture(texture);
        hull.setCrop(256, 256, 256, 256);
        sprite = new MercuryEnemyAWings(this);
        // The sprite holds the texture before createWings, which passes the sprite's texture field
        // to both new wings.
        sprite.setTexture(texture);
        sprite.setRect(2 * 0.25f, 0, 3 * 0.25f, 0.25f);
        sprite.addOffset(0.1f);
        sprite.createWings();
        sprite.wingsVisible = true;
        setWidth(width);
        setHeight(height);
        sprite.invalidate();
    }
}
