/*
 * Keeps three TrailSegment puffs that are reused in rotation, plus a list of up to three recently
 * emitted ones, which are the only ones drawn. About every 52 calls, emitTrail moves head on,
 * resets that puff to a small dot at the given point unless the owner is collected, and appends it
 * to recentSegments. Every call fades and grows all three puffs.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

class PowerUpTrail {
	
	final PowerUpItem owner;
	private TrailSegment[] segments;
	private TrailSegment[] recentSegments;
	private int ageTicks;
	private int head; // pointer into array
	private boolean visible;

	
	
	protected PowerUpTrail(PowerUpItem loader) {
		super();
		owner = loader;
		segments = new TrailSegment[3];
		recentSegments = new TrailSegment[3];
		ageTicks = 0;
		head = 0;
		visible = true;
		for (byte i = 0; i < segments.length; ++i)
			segments[i] = new TrailSegment(loader);
	}
	
	public void emitTrail(float x, float y) {
		if(visible)
		{
			// Because of the post-increment, a puff is emitted when the old value is 51: the 52nd
			// call from zero fires, then the counter resets to 0.
			if(ageTicks++ > 50) {
				ageTicks = 0;
				head++;
				if(head >= segments.length)
					head  = 0;
				if (! owner.collected)
				{
					segments[head].shrinkToDot();
					segments[head].setPosition(x, y);
					segments[head].setAlpha(1f);
					// Shifts the list toward index 0, copying only non-null entries, and puts the
					// newest at index 2. It fills from the end: after the first emission only
					// index 2 is set, after the second index 1 holds the older puff, and the
					// oldest falls off index 0.
					for(byte j = 1; j < 3; ++j) {
						if(recentSegments[j] != null)
							recentSegments[j-1] = recentSegments[j];
					}
					recentSegments[2] = segments[head];
				}
			}
			// At 0.0075 per call, a puff at alpha 1 reaches 0 after 134 calls, where fade clamps
			// it.
			for (byte i = 0; i < segments.length; ++i) {
				segments[i].fade(0.0075f);
				segments[i].grow(Settings.trailGrowth);
			}
		}
	}
	
	public void setFrame(int index) {
			for (byte i = 0; i < segments.length; ++i)
				segments[i].setFrame(index);
		visible = true;
	}
	
	public void setTexture(TextureSlot texReference) {
		for (byte i = 0; i < segments.length; ++i)
			segments[i].setTexture(texReference);
	}
	
	/**
	 * Puffs not yet in recentSegments are never drawn, even though they are updated.
	 */
	public void drawTrail(GL10 gl) {
		if(visible) {
			for (byte i = 0; i < segments.length; ++i)
				if(recentSegments[i] != null)
					recentSegments[i].draw(gl);
		}
	}

	public void moveTrail(float x, float y) {
		for (byte i = 0; i < segments.length; ++i)
			segments[i].setPosition(x,y);
	}
	
	public void setFrameAndScale(int width) {
		for (byte i = 0; i < segments.length; ++i) {
			segments[i].setWidth(width);
			segments[i].setHeight(width);
		}
	}

}
