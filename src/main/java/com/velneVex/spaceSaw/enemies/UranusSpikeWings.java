/*
 * Two-wing sprite for the Uranus spike enemy: createWings builds mirrored WingSegments, and
 * invalidate then pins them at ±1 in x and -0.7 in y.
 */
package com.velneVex.spaceSaw.enemies;

class UranusSpikeWings extends WingedSprite
{
	final UranusSpikeEnemy owner;
	
	public UranusSpikeWings (UranusSpikeEnemy owner)
	{
		super (owner);
		this.owner = owner;
	}
	
	@Override
	public void invalidate()
	{		
		leftWing.setPivot(1, -0.7f);
		rightWing.setPivot(-1, -0.7f);
	}
	
	@Override
	public void createWings()
	{
		leftWing = new WingSegment (owner);
		leftWing.setTexture(texture);

		leftWing.velocityY = 0.8333333f;
		leftWing.velocityX = 1f;
		leftWing.scaleX = 0.140625f;
		leftWing.scaleY = 0.15625f;

		leftWing.setRectSized(0.5f, 0.8359375f, 0.03515625f, 0.0390625f, true);
		// Mirroring comes from phaseOffset -64 and 64, baseOffset -15 and 15, and a negated
		// velocityY. The right rect starts at 0.5488281, which is one width of 0.03515625 plus a
		// small gap past this rect's 0.5.
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 10;
		leftWing.baseOffset = -15f;

		rightWing = new WingSegment (owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -0.8333333f;
		rightWing.velocityX = 1f;
		rightWing.scaleX = 0.140625f;
		rightWing.scaleY = 0.15625f;

		rightWing.setRectSized(0.5488281f, 0.8359375f, 0.03515625f, 0.0390625f, true);
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		rightWing.angle = 170f;
		rightWing.spin = 6;
		rightWing.amplitude = 10;
		rightWing.baseOffset = 15f;
	}
}
