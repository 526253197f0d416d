/*
 * Two-wing sprite for the Venus enemy: createWings builds a mirrored left and right WingSegment,
 * and invalidate pins them at ±0.9 in x and -0.9 in y.
 */
package com.velneVex.spaceSaw.enemies;

class VenusEnemyWings extends WingedSprite
{
	final VenusEnemy owner;
	
	public VenusEnemyWings (VenusEnemy owner)
	{
		super (owner);
		this.owner = owner;
	}

	@Override
	public void invalidate()
	{		
		leftWing.setPivot(0.9f, -0.9f);
		rightWing.setPivot(-0.9f, -0.9f);
	}
	
	@Override
	public void createWings()
	{
		leftWing = new WingSegment (owner);
		leftWing.setTexture(texture);

		leftWing.velocityY = 1.5357143f;
		leftWing.velocityX = 0.8863636f;
		leftWing.scaleX = 0.109375f;
		leftWing.scaleY = 0.171875f;

		// phaseOffset, radius and baseOffset are not set here, so both wings keep the values
		// WingSegment starts with. The right rect begins at 0.02734375, exactly one width past
		// this rect.
		leftWing.setRectSized(0, 0.9189453f, 0.02734375f, 0.04296875f, true);
		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 10;

		rightWing = new WingSegment (owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -1.5357143f;
		rightWing.velocityX = 0.8863636f;
		rightWing.scaleX = 0.109375f;
		rightWing.scaleY = 0.171875f;

		rightWing.setRectSized(0.02734375f, 0.9189453f, 0.02734375f, 0.04296875f, true);
		rightWing.angle = 170f;
		rightWing.spin = 6;
		rightWing.amplitude = 10;
	}
}
