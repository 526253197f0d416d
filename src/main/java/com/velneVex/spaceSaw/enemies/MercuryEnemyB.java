/*
 * Builds a Mercury enemy by giving the body, hull and wing sprite the cached Mercury texture
 * through a local variable. It then creates the wings, sizes the enemy and pivots the wings.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.TextureSlot;

public class MercuryEnemyB extends SpaceEnemy
{
    public MercuryEnemyB()
    {
        TextureSlot texture = SpaceSawActivity.getResourceCache().getTexture(R.drawable.enemies_mercury);
        body.setTexture(texture);
        hull.setTexture(texture);
        hull.setCrop(768, 256, 256, 256);
        sprite = new MercuryEnemyBWings(this);
        sprite.setTexture(texture);
        // The wing sprite region spans 0 to 0.25 by 0.25 to 0.5.
        sprite.setRect(0, 0.25f, 0.25f, 2 * 0.25f);
        sprite.addOffset(0.1f);
        // The sprite was textured above, before its wings are built here.
        sprite.createWings();
        sprite.wingsVisible = true;
        setWidth(width);
        setHeight(height);
        sprite.invalidate();
    }
}
