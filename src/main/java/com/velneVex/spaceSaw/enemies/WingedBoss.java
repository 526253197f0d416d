package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class WingedBoss extends SpaceEnemy {

	/**
	 * Same build order as the other winged bosses. applyTexture comes last so the loaded texture
	 * reaches the outer wings once wingsVisible is true.
	 */
	public WingedBoss(){
		super();
	
		this.hull.setCrop(0,512,320,256);
		this.sprite = new WingedBossBody(this);
		this.sprite.setRect(3*.25f, 0, 4*.25f, .25f);
		this.sprite.addOffset(.03f);
		this.sprite.createWings();
		this.sprite.wingsVisible = true;
		this.setWidth(this.width);
		this.setHeight(this.height);
		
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
