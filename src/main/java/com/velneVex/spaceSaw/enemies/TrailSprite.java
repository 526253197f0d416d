/*
 * Draws one trail segment as a fixed 256 by 256 source region into drawRect. drawRect stays
 * centred on posX, posY as the segment shrinks, and alpha fades down to zero.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

class TrailSprite extends FrameSprite {

	final SpaceEnemy owner;
	
	protected TrailSprite(SpaceEnemy s) { 
		
		super();
		
		owner = s;
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 768;
		sourceRect.right = 1024;
		sourceRect.height = sourceRect.width = 256;
		drawRect.left = drawRect.top = 0;
		drawRect.width = drawRect.height = Settings.trailSize;
		resetCrop();

	}
	
	@Override
	public void setPosition(float x, float y)
	{
		posX = x;
		posY = y;
		
		drawRect.left = (int)(posX - drawRect.width / 2);
    	drawRect.top = (int)(posY - drawRect.height / 2);
	}
	
	public void shrink(float shrinkFactor)
	{
		// Each call cuts width and height by shrinkFactor and re-centres the rect. For example,
		// width 40 with factor 2 gives 38, with left at posX − 19. Nothing here stops the size at
		// zero.
		drawRect.width = (int)(drawRect.width - shrinkFactor);
		drawRect.height = (int)(drawRect.height - shrinkFactor);
		drawRect.left = (int)(posX - drawRect.width / 2);
    	drawRect.top = (int)(posY - drawRect.height / 2);
	}
	
	public void fade(float ratio) 
	{ 
		alpha = alpha - ratio; 
		if (alpha < 0.0f) 
			alpha = 0.0f;
	}
	
	/**
	 * Restores size only. The caller re-centres the rect afterwards with setPosition.
	 */
	public void reset() { drawRect.width = drawRect.height = width; }
}
