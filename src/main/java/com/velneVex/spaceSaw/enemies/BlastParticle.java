/*
 * Places one emitter particle at a random point around the emitter, sizes it from the emitter and
 * plays a blast sound. When its animation ends, it holds its last frame.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;
import com.velneVex.spaceSaw.engine.TextureSlot;

class BlastParticle extends BlastAnimation {

	  private int spread;
	  final BlastEmitter owner;
	  
	  public BlastParticle(BlastEmitter b, TextureSlot texture) {
		  
		  super(texture);
		  owner = b;
		  this.centered = true;
	  
	  }
	  
	  protected void emit(float eX, float eY, int eWidth, int eHeight) 
	  { 
		  // spread uses this particle's width from before the resize below, so each blast depends
		  // on the previous size. For example, eWidth 100 makes the particle 70 by 70, and the
		  // next spread is 56.
		  spread = (int)(width * 0.8f);
		  int pWidth = (int)(eWidth * 0.7f);
		  int pHeight = pWidth;
		  float bAngle = (float)Math.toRadians(Math.random() * 360.0);
		  int sX = (int)((int)(Math.cos(bAngle) * (float)(Math.random() * spread)) + eX);
		  int sY = (int)((int)(Math.sin(bAngle) * (float)(Math.random() * spread)) + eY);
		  setWidth(pWidth);
		  setHeight(pHeight);
		  setX(sX);
		  setY(sY);
		  SoundManager.playSound(R.raw.blast5);

	  }
	  
	  @Override
	  protected void onAnimationEnd()
	  {
		  animated = false;
		  frameIndex = frameCount-1;
	  }
	  
}
