package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class JupiterEnemySmall extends SpaceEnemy
{
    public JupiterEnemySmall()
    {
        hull.setCrop(256, 768, 256, 256);
        // Shifts the hull by -35/500 = -0.07 of its height.
        hull.addOffset(-35f/500f);
        // createWings must run before invalidate, which sets pivots on both wings; applyTexture
        // then applies the shared texture
        sprite = new JupiterEnemySmallWings(this);
        sprite.setRect(2 * 0.25f, 2 * 0.25f, 3 * 0.25f, 3 * 0.25f);
        sprite.addOffset(0.02f);
        sprite.createWings();

        sprite.wingsVisible = true;
        setWidth(width);
        setHeight(height);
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
