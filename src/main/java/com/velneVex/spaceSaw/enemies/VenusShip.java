/*
 * A Venus EnemyShip that loads the enemies_venus texture before initShip runs, then takes offsetY
 * from Settings.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;

public class VenusShip extends EnemyShip {
	
	public VenusShip()
	{
		texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_venus);
		initShip();
		offsetY = Settings.enemyShipOffsetY;
	}

}
