/*
 * Draws one trail puff: a 56-pixel square cut from one of two source frames that grows and fades
 * as the trail ages. setPosition and grow both work out left and top from the centre, so changes
 * in size stay centred.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Point2;
import com.velneVex.spaceSaw.engine.TextureState;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * One trail puff; drawRect.width acts as the drawn width and drawRect.height as the height, kept
 * centred on posX/posY.
 */
class TrailSegment extends FrameSprite {

	final PowerUpItem owner;

	protected TrailSegment(PowerUpItem loader) {
		super();
		owner = loader;
		sourceRect = new Bounds();
		drawRect = new Bounds();
		sourceRect.left = 0;
		sourceRect.right = 0;
		sourceRect.width = sourceRect.height = 56;
		frames = new Point2[2];
		frames[0] = new Point2(336, 56);
		frames[1] = new Point2(392, 56);
		setCrop(frames[0].x, frames[0].y, sourceRect.width, sourceRect.height);
		centered = true;
	}
	
	@Override
	public void setPosition(float x, float y)
	{
		posX = x;
		posY = y;
		// Integer division of the width: with posX 100 and width 5, left is 98.
		drawRect.left = (int)(posX - drawRect.width / 2);
		drawRect.top = (int)(posY - drawRect.height / 2);
	}
	
	@Override
	protected void applyCrop(GL10 gl)
	{
		TextureState.setTexParameters(cropRect);
	}
	
	public void setFrame(int index) {
		// Indexes outside 0 to 1 are ignored and the current crop is kept.
		if(index >= 0 && index <= 1)
			setCrop(frames[index].x, frames[index].y, sourceRect.width, sourceRect.height);
	}
	
	public void grow(float px) {
		// The sum is truncated on every call, so only whole pixels build up: a width of 5 with
		// growth 1.6 becomes 6.
		drawRect.width = (int) (drawRect.width + px);
		drawRect.height = (int) (drawRect.height + px);
		drawRect.left = (int) (posX - drawRect.width / 2);
		drawRect.top = (int) (posY - drawRect.height / 2);
	}


	public void fade(float amount) {
		alpha = alpha - amount;
		// Clamped so repeated fading holds at zero and never goes negative.
		if(alpha < 0f)
			alpha = 0f;
	}


	/**
	 * Left and top are not recomputed here; emitTrail calls setPosition right after, which
	 * re-centres the dot.
	 */
	public void shrinkToDot() {
		drawRect.width = drawRect.height = 5;
	}
	
}
