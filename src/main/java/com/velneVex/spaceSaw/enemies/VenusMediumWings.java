/*
 * Gives the medium Venus enemy two wings, each carrying an animated child segment. WingSegment
 * places each child at its wing's end and sizes, textures and updates it along with the wing.
 */
package com.velneVex.spaceSaw.enemies;

class VenusMediumWings extends WingedSprite {
	
	final VenusMedium venusMedium;

	public VenusMediumWings(VenusMedium venusMedium) {
		super(venusMedium);
		this.venusMedium = venusMedium;
	}
	
	@Override
	public void invalidate()
	{
		leftWing.setPivot(-1.0f, -0.8f);
		rightWing.setPivot(1.0f, -0.8f);
		// Children get pivots mirrored like their parents. They must already exist, so createWings
		// has to run first.
		leftWing.child.setPivot(0.9f, -0.8f);
		rightWing.child.setPivot(-0.9f, -0.8f);
	}
	
	@Override
	public void createWings()
	{
		leftWing = new WingSegment(venusMedium);
		leftWing.setTexture(texture);
		leftWing.velocityX = 0.78571427f;
		leftWing.velocityY = 0.42857143f;
		leftWing.scaleX = 0.21875f;
		leftWing.scaleY =  0.1640625f;
		leftWing.setRectSized(0.00f, 0.84375f, 0.0546875f, 0.041015625f, true);
		// phaseOffset and radius place the child. For example, with rotation 0, phaseOffset −64,
		// radius 1.03 and wing width 43, the child sits about 39.8 left of the wing's shifted x.
		leftWing.phaseOffset = -64.0f;
		leftWing.radius = 1.03f;
		leftWing.angle = 0.0f;
		leftWing.spin = 6.0f;
		
		rightWing = new WingSegment(venusMedium);
		rightWing.setTexture(texture);
		rightWing.velocityX =  0.78571427f;
		rightWing.velocityY =  -0.42857143f;
		rightWing.scaleX = 0.21875f;
		rightWing.scaleY =  0.1640625f;
		rightWing.setRectSized(0.0546875f, 0.84375f, 0.0546875f, 0.041015625f, true);
		rightWing.phaseOffset = 64.0f;
		rightWing.radius = 1.03f;
		rightWing.angle = 170.0f;
		rightWing.spin = 6.0f;
		
		//Animated attachments.
		leftWing.child = new WingSegment(venusMedium);
		// Children keep a scaleX and scaleY of 1, so they take the parent's already scaled size
		// unchanged.
		leftWing.child.setTexture(texture);
		leftWing.child.setRectSized(0.0f, 0.88378906f, 0.056640625f, 0.032226562f, true);
		leftWing.child.animated = true;
		leftWing.child.spin = 6.0f;
		leftWing.child.angle = 270.0f;
		
		rightWing.child = new WingSegment(venusMedium);
		rightWing.child.setTexture(texture);
		rightWing.child.setRectSized(0.056640625f, 0.88378906f, 0.056640625f, 0.032226562f, true);
		rightWing.child.animated = true;
		rightWing.child.angle = 90.0f;
		rightWing.child.spin = 6.0f;
	}
	
}
