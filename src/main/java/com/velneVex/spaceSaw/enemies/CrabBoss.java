/*
 * Builds a boss the same way as ClawBoss, but with its own hull crop, sprite region and offset,
 * and a CrabBossBody whose two wings have no child segments.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class CrabBoss extends SpaceEnemy {

	public CrabBoss(){
		super();
		
		this.hull.setCrop(512,512,256,256);
		
		this.sprite = new CrabBossBody(this);
		this.sprite.setRect(3*.25f, .25f, 4*.25f, 2*.25f);
		this.sprite.addOffset(.03f);
		this.sprite.createWings();
		this.sprite.wingsVisible = true;
		this.setWidth(this.width);
		this.setHeight(this.height);
		
		// invalidate dereferences both wings, so it must follow createWings; applyTexture runs
		// last to hand the loaded texture to every part.
		this.sprite.invalidate();
		this.applyTexture();
	}
	
	
	@Override
	public void applyTexture() {
		this.texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_neptune);
		this.hull.setTexture(this.texture);
		this.body.setTexture(this.texture);
		this.sprite.setTexture(this.texture);
		if (this.shadow != null) this.shadow.setTexture(this.texture);
	}	
}
