/*
 * Two-wing sprite for the Uranus fighter: createWings builds a mirrored left and right
 * WingSegment, and invalidate then sets their pivots at ±0.1 in x and -1 in y, so createWings must
 * come first.
 */
package com.velneVex.spaceSaw.enemies;

class UranusFighterWings extends WingedSprite
{
	final UranusFighter owner;
	
	public UranusFighterWings (UranusFighter owner)
	{
		super (owner);
		this.owner = owner;
	}

	@Override
	public void invalidate()
	{		
		leftWing.setPivot(-0.1f, -1f);
		rightWing.setPivot(0.1f, -1f);
	}
	
	@Override
	public void createWings()
	{
		leftWing = new WingSegment (owner);
		leftWing.setTexture(texture);

		leftWing.velocityY = 0.51282054f;
		leftWing.velocityX = 0.42553192f;
		leftWing.scaleX = 0.15234375f;
		leftWing.scaleY = 0.18359375f;

		leftWing.setRectSized(0, 0.875f, 0.038085938f, 0.045898438f, true);
		// The pair mirrors through phaseOffset -64 and 64 and a negated velocityY. Amplitude 14 is
		// larger than the 5 or 10 used by the other wing sets.
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 14;
		leftWing.baseOffset = 0f;

		rightWing = new WingSegment (owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -0.51282054f;
		rightWing.velocityX = 0.42553192f;
		rightWing.scaleX = 0.15234375f;
		rightWing.scaleY = 0.18359375f;

		rightWing.setRectSized(0.0390625f, 0.875f, 0.038085938f, 0.045898438f, true);
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		rightWing.angle = 170f;
		rightWing.spin = 6;
		rightWing.amplitude = 14;
		rightWing.baseOffset = 0f;
	}
}
