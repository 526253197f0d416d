/*
 * Configures the two wings of the small Venus enemy with mirrored offsets, swing ranges and
 * pivots, and no children.
 */
package com.velneVex.spaceSaw.enemies;

class VenusSmallWings extends WingedSprite {
	
	final VenusSmall venusSmall;

	public VenusSmallWings(VenusSmall venusSmall) {
		super(venusSmall);
		this.venusSmall = venusSmall;
	}
	
	@Override
	public void invalidate()
	{
		leftWing.setPivot(-0.5f, -0.8f);
		rightWing.setPivot(0.5f, -0.8f);
	}

	@Override
	public void createWings()
	{
		
		leftWing = new WingSegment(venusSmall);
		leftWing.setTexture(texture);
		leftWing.velocityY = 0.33333334f;
		// For a wing width w, setX moves this wing left by a third of w and the right wing right
		// by the same amount.
		leftWing.velocityX =  0.7222222f;
		leftWing.scaleX = 0.1875f;
		leftWing.scaleY = 0.2109375f;
		leftWing.setRectSized(0.109375f, 0.79296875f, 0.046875f, 0.052734375f, true);
		leftWing.phaseOffset = -64.0f;
		leftWing.radius = 1.03f;
		leftWing.angle = 0.0f;
		leftWing.spin=6.0f;
		leftWing.amplitude = 10.0f;
		// baseOffset centres the swing, because rotation is baseOffset plus sin(angle) times
		// amplitude. This wing therefore swings from −18 to 2, and the right wing from −2 to 18.
		leftWing.baseOffset = -8.0f;
		
		rightWing = new WingSegment(venusSmall);
		rightWing.setTexture(texture);
		rightWing.velocityY = -0.33333334f;
		rightWing.velocityX = 0.7222222f;
		rightWing.scaleX = 0.1875f;
		rightWing.scaleY = 0.2109375f;
		rightWing.setRectSized(0.15625f, 0.79296875f, 0.046875f, 0.052734375f, true);
		rightWing.phaseOffset = 64.0f;
		rightWing.radius = 1.03f;
		rightWing.angle = 170.0f;
		rightWing.spin=6.0f;
		rightWing.amplitude = 10.0f;
		rightWing.baseOffset = 8.0f;
		

	}
	
}
