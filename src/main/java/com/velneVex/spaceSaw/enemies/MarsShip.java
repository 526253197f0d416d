package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;

public class MarsShip extends EnemyShip
{
    public MarsShip()
    {
        // texture is set before initShip; radius and offsetY are assigned after it, so they
        // take precedence
        texture = SpaceSawActivity.getResourceCache().getTexture(R.drawable.enemies_mars);
        initShip();
        radius = Settings.shipRepeatCount;
        offsetY = Settings.shipOffsetY;
    }
}
