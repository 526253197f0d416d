package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.sprite.FrameSprite;

class HullSprite extends FrameSprite {
	
    final SpaceEnemy owner;
    protected float offset = 0.0f;
    
	//Shifts the sprite vertically by a fraction of its height.

	
	public HullSprite(SpaceEnemy s) {
		super();
		owner = s;
		centered = true;
	}
	
	@Override
	public void setY(float y)
	{
		// Example: height 100 with an offset of 0.08 places the sprite 8 higher.
		super.setY(y + height * -offset);
	}
	
	public void addOffset(float o)
	{
		offset += o;
	}

}
