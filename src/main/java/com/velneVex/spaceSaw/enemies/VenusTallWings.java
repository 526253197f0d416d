/*
 * Configures the two wings of the tall Venus enemy with wide swings, pivots and no children.
 */
package com.velneVex.spaceSaw.enemies;

class VenusTallWings extends WingedSprite {
	
	final VenusTall venusTall;

	public VenusTallWings(VenusTall venusTall) {
		super(venusTall);
		this.venusTall = venusTall;
	}
	
	@Override
	public void invalidate()
	{
		leftWing.setPivot(-0.5f, -1.0f);
		rightWing.setPivot(0.5f, -1.0f);
	}

	@Override
	public void createWings()
	{
		leftWing = new WingSegment(venusTall);
		leftWing.setTexture(texture);
		leftWing.velocityY = 0.38636363f;
		leftWing.velocityX =  0.5897436f;
		leftWing.scaleX = 0.171875f;
		leftWing.scaleY = 0.15234375f;
		leftWing.setRectSized(0.12792969f, 0.75390625f, 0.04296875f, 0.038085938f, true);
		leftWing.phaseOffset = -64.0f;
		leftWing.radius = 1.03f;
		leftWing.angle = 0.0f;
		leftWing.spin=6.0f;
		leftWing.amplitude = 25.0f;
		// With amplitude 25 and baseOffset 25, this wing's rotation runs from 0 to 50. The right
		// wing's baseOffset of −25 gives −50 to 0.
		leftWing.baseOffset = 25.0f;
		
		rightWing = new WingSegment(venusTall);
		rightWing.setTexture(texture);
		// The right wing's x offset is 0.4318182 of its width, against 0.38636363 for the left
		// wing, so the pair is not mirrored exactly.
		rightWing.velocityY = -0.4318182f;
		rightWing.velocityX = 0.5897436f;
		rightWing.scaleX = 0.171875f;
		rightWing.scaleY = 0.15234375f;
		rightWing.setRectSized(0.17480469f, 0.75390625f, 0.04296875f, 0.038085938f, true);
		rightWing.phaseOffset = 64.0f;
		rightWing.radius = 1.03f;
		rightWing.angle = 170.0f;
		rightWing.spin=6.0f;
		rightWing.amplitude = 25.0f;
		rightWing.baseOffset = -25.0f;

	}
	
}
