/*
 * Training enemy that loads one texture and cuts its body, hull and wing sprite from different
 * areas of it. It then places itself at the enemy inset below the top border.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.gameplay.GameScreen;

public class TrainingEnemy extends SpaceEnemy {

	public TrainingEnemy() {
		super();
		
		TextureSlot texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_training);
		
		body.setTexture(texture);
		body.setRect(0, 0, 0.5f, 0.5f);
		
		hull.setTexture(texture);
		hull.setCrop(256, 256, 256, 256);
		
		sprite.setTexture(texture);
		sprite.setRect(0f, 0.5f, 0.1328125f, 0.5f + 0.1328125f);
		sprite.setScale(0.3f);

		setX(Settings.enemyInset);
		setY(Settings.enemyInset + GameScreen.borderTop);
		// Passing back the current size makes the parts take that size after their regions change.
		setWidth(this.width);
		setHeight(this.height);
	}	

	
	
}
