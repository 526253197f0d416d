package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;

public class NeptuneBoss extends SpaceEnemy {

	/**
	 * Order matters here. Wings exist before wingsVisible turns on, sizes then reach the outer
	 * wings, and applyTexture runs last so its texture reaches them too.
	 */
	public NeptuneBoss(){
		super();
		
		this.body.setRect(0, 0, .25f, .25f);	
		this.hull.setCrop(256,256,256,256);
		
		this.sprite = new NeptuneBossBody(this);
		this.sprite.setRect(2*.25f, 0, 3*.25f, .25f);
		this.sprite.addOffset(.05f);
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
