/*
 * Two-wing sprite for the Uranus pod enemy: createWings builds mirrored WingSegments, and
 * invalidate pins them at ±1 in x and -1 in y. Its draw paints the base and then both wings.
 */
package com.velneVex.spaceSaw.enemies;

import javax.microedition.khronos.opengles.GL10;

class UranusPodWings extends WingedSprite
{
	final UranusPodEnemy owner;
	
	public UranusPodWings (UranusPodEnemy owner)
	{
		super (owner);
		this.owner = owner;
	}

	@Override
	public void draw (GL10 gl)
	{
		super.drawBase(gl);
		if (wingsVisible)
		{
			leftWing.draw(gl);
			rightWing.draw(gl);
		}
	}
	
	@Override
	public void invalidate()
	{		
		leftWing.setPivot(1, -1f);
		rightWing.setPivot(-1, -1f);
	}
	
	@Override
	public void createWings()
	{
		leftWing = new WingSegment (owner);
		leftWing.setTexture(texture);

		leftWing.velocityY = 0.9056604f;
		leftWing.velocityX = 0.9f;
		leftWing.scaleX = 0.20703125f;
		leftWing.scaleY = 0.15625f;

		// The right rect starts at 0.5673828. That is this rect's 0.5 plus its width of
		// 0.051757812 plus a gap of 0.015625, on the same 0.75 row.
		leftWing.setRectSized(0.5f, 0.75f, 0.051757812f, 0.0390625f, true);
		// phaseOffset -64 here and 64 on the right, together with the negated velocityY, mirror
		// the pair.
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 5;
		leftWing.baseOffset = 0f;

		rightWing = new WingSegment (owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -0.9056604f;
		rightWing.velocityX = 0.9f;
		rightWing.scaleX = 0.20703125f;
		rightWing.scaleY = 0.15625f;

		rightWing.setRectSized(0.5673828f, 0.75f, 0.051757812f, 0.0390625f, true);
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		rightWing.angle = 170f;
		rightWing.spin = 6;
		rightWing.amplitude = 5;
		rightWing.baseOffset = 0f;
	}
}
