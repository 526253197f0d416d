/*
 * Minimal enemy that loads the Earth enemy texture into texture, then calls initShip.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class SimpleEnemy extends EnemyShip {
	
	public SimpleEnemy() {
		
		texture = SpaceSawActivity.getInstance().loadTexture((R.drawable.enemies_earth));
		initShip();
	}

}
