package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;

/**
 * The Saturn alien ship.
 */
public class SaturnShip extends EnemyShip {

    /**
     * Create a new Saturn ship.
     */
    public SaturnShip() {
        texture = SpaceSawActivity.getResourceCache()
                .getTexture(R.drawable.enemies_saturn);
        
        initShip();
        // Set after initShip, because setWidth inside initShip recomputes radius.
        radius = Settings.extendedRepeatCount;
    }
}
