/*
 * Builds a boss from the enemies_neptune texture: the hull is cropped and offset, a ClawBossBody
 * sprite is framed and given wings and pivots, then every part gets the loaded texture.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class ClawBoss extends SpaceEnemy {

	/**
	 * applyTexture runs last so the texture reaches the wings once wingsVisible is set.
	 */
	public ClawBoss(){
		super();
		
		this.hull.setCrop(768,768,256,256);
		this.hull.addOffset(-.07f);
		
		this.sprite = new ClawBossBody(this);
		this.sprite.setRect(0, 3*.25f, .25f, 4*.25f);
		this.sprite.addOffset(.05f);
		this.sprite.createWings();
		this.sprite.wingsVisible = true;
		this.setWidth(this.width);
		this.setHeight(this.height);
		
		// invalidate reads both wings and their child segments, so it can only run after
		// createWings has assigned them.
		this.sprite.invalidate();
		this.applyTexture();
	
	}
	

	
	
	@Override
	public void applyTexture() {
		this.texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_neptune);
		this.hull.setTexture(this.texture);
		this.body.setTexture(this.texture);
		this.sprite.setTexture(this.texture);
		// The shadow is created later, when EnemyFormation calls createShadow, so it is still null
		// while the constructor runs.
		if (this.shadow != null) this.shadow.setTexture(this.texture);
	}
}
