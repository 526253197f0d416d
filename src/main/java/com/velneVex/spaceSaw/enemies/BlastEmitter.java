/*
 * Keeps a pool of 24 blast particles that share one texture and releases them one at a time while
 * the emitter moves. start arms the emitter. Each later moveTo calls spawn, which emits the next
 * particle on every fifth call until all 24 have gone out. stop hides the emitter and every
 * particle. draw renders particles only while the emitter's own alpha is nonzero.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.BaseSprite;

import javax.microedition.khronos.opengles.GL10;

public class BlastEmitter extends BaseSprite {

	private int frameCount;
	private BlastParticle[] particles;
	private boolean emitting;
	private int nextIndex;
	
	public BlastEmitter() { 
		
		super(); 
		
		particles = new BlastParticle[24];
		emitting = false;
		nextIndex = 0;
		
		// The emitter starts invisible, so draw skips the particles until start sets alpha to 1.
		setAlpha(0.0f);
		
		TextureSlot blastTexture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.blast2);

		for (byte i=0; i<24; i++)
		{
			particles[i] = new BlastParticle(this, blastTexture);
			particles[i].setAlpha(0.0f);
		}

	}
	
	@Override
	public void update(float z) { };

	
    @Override
    public void draw(GL10 g)
    {

    	if (alpha != 0.0f)
    		for (byte i=0; i<24; i++)
    			particles[i].draw(g);

    }
	
	@Override
	public void setAlpha(float s)
	{
		super.setAlpha(s);
	}
	
	public void moveTo(float x, float y) {
		
		posX = x;
		posY = y;

		if (emitting)
		{
			spawn();
		}

		
	}
	
	public void spawn() {
		
		frameCount++;
		
		// frameCount is incremented before this test, so after start the first particle goes out
		// on the fifth call and the 24th on the 120th call, which also switches emitting off.
		if (frameCount % 5 == 0)
		{
			particles[nextIndex].setAlpha(1.0f);
			particles[nextIndex].emit(posX, posY, width, height);
		    nextIndex++;
		    if (nextIndex >= 24)
		    	emitting = false;
		}
		
	}
	
	public void start()
	{
		alpha = 1.0f;
		emitting = true;
		frameCount = 0;
		nextIndex = 0;
	}
	
	public void stop()
	{
		alpha = 0.0f;
		emitting = false;
		for (byte i=0; i<24; i++)
			if (particles[i] != null)
				particles[i].setAlpha(0.0f);
	}
}
