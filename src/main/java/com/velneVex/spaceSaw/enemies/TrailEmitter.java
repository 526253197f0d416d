/*
 * Leaves a fading, shrinking trail behind an enemy, using seven reusable TrailSprite segments.
 * Every emit call fades and shrinks all segments. Every tenth call moves the next segment in the
 * ring to the given point. history lists the placed segments oldest first, and draw renders only
 * those. setAlpha sets the alpha that newly placed segments start with.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

class TrailEmitter {

	final SpaceEnemy owner;
	
	private TrailSprite[] segments;
	private TrailSprite[] history;
	private int counter;
	private int index;
	private boolean enabled;
	public float alpha;
	
	protected TrailEmitter(SpaceEnemy s) { 
		
		owner = s;
		segments = new TrailSprite[7];
		history = new TrailSprite[7];
		counter = 0;
		index = 0;
		enabled = true;
		alpha = 1.0f;
		for (int i=0; i<7; i++)
			segments[i] = new TrailSprite(s);
		
	}
	
	public void disable() { enabled = false; }
	
	public void setAlpha(float s) 
	{ 
		alpha = s;
		for (int i=0; i<7; i++)
			segments[i].setAlpha(s);
	}
	
	public void emit(float sX, float sY)
	{
		
		if (enabled)
		{
			// The test uses post-increment, so counter runs from 0 to 9. Starting from 0, the
			// tenth call is the first to place a segment, and counter then restarts at 0.
			if (counter++ > 8)
			{
				counter = 0;
				index++;
				if (index >= 7)
					index = 0;
				// If the point repeats the newest one, this slot is hidden and history is left
				// unchanged.
				if (history[6] != null && history[6].posX == sX && history[6].posY == sY)
				{
					segments[index].setAlpha(0.0f);
				}
				else {
					// reset restores the size before setPosition runs, so the rect is re-centred
					// at the full size.
					segments[index].reset();
					segments[index].setPosition(sX, sY);
					segments[index].setAlpha(alpha);
					
					for (int i=1; i<7; i++) if (history[i] != null) history[i-1] = history[i]; 
					history[6] = segments[index];
					
				}
			}
			
			for (int i=0; i<7; i++)
			{
				segments[i].fade(0.02f);
				segments[i].shrink(Settings.trailShrinkRate);
			}
		}
		
	}
	
	public void setSize(int f)
	{
		for (int i=0; i<7; i++)
		{
			segments[i].setWidth(f);
			segments[i].setHeight(f);
		}		
	}
	
	public void setTexture(TextureSlot t)
	{
		for (int i=0; i<7; i++)
			segments[i].setTexture(t);
	}
	
	public void draw(GL10 g)
	{
		if (enabled)
			for (int i=0; i<7; i++)
				if (history[i] != null)
					history[i].draw(g);
	}
	
	public void moveTo(float sX, float sY) {
		
		for (int i=0; i<7; i++)
			segments[i].setPosition(sX, sY);
		
	}
	
}
