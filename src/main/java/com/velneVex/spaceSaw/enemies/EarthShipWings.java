/*
 * Gives an EarthShipLarge two wing segments, each with an animated child segment. createWings
 * builds the parents and attaches the children. invalidate then sets pivots on all four, so it
 * reads references that only exist after createWings has run.
 */
package com.velneVex.spaceSaw.enemies;

class EarthShipWings extends WingedSprite{
	
	EarthShipLarge owner;
	
	public EarthShipWings(EarthShipLarge owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void invalidate() {
		leftWing.setPivot(-1, -0.8f);
		rightWing.setPivot(1, -0.8f);
		
		// Each child pivots on the side opposite its parent: the left child at x = 0.9 and the
		// right child at -0.9, both at y = -0.8.
		leftWing.child.setPivot(0.9f, -0.8f);
		rightWing.child.setPivot(-0.9f, -0.8f);
	}


	@Override
	public void createWings() {

		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		
		leftWing.velocityX = 2.75f / 3.5f;
		leftWing.velocityY = 1.5f  / 3.5f;
		
		// Scale is four times the rect size (4 × 14/256 = 0.21875, 4 × 10.5/256 = 0.1640625).
		// amplitude and baseOffset are not assigned on these wings, so they keep WingSegment's
		// starting values.
		leftWing.scaleX = 0.21875f;
		leftWing.scaleY = 0.1640625f;
		
		leftWing.setRectSized(0f, 216f / 256f, 14f / 256f, 10.5f / 256f, true);
		
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		

		leftWing.angle = 0;
		leftWing.spin = 6;
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityX = 2.75f / 3.5f;
		rightWing.velocityY = -1.5f  / 3.5f;
		
		rightWing.scaleX = 0.21875f;
		rightWing.scaleY = 0.1640625f;
		
		// This rect starts at x = 14/256, where the left wing's 14/256-wide rect ends.
		rightWing.setRectSized(14f / 256f, 216f / 256f, 14f / 256f, 10.5f / 256f, true);
		
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		
		rightWing.angle = 170;
		rightWing.spin = 6;
		
		WingSegment leftWingChild = new WingSegment(owner);
		leftWingChild.setTexture(texture);
		// The children set no velocity, scale or phase, only a rect, animated = true, spin 6 and
		// angles 270 and 90.
		leftWingChild.setRectSized(0f, 0.88378906f, 0.056640625f, 0.032226562f, true);
		leftWingChild.animated = true;
		leftWingChild.spin = 6;
		leftWingChild.angle = 270;
		
		leftWing.child = leftWingChild;
		
		WingSegment rightWingChild = new WingSegment(owner);
		rightWingChild.setTexture(texture);
		rightWingChild.setRectSized(0.056640625f, 0.88378906f, 0.056640625f, 0.032226562f, true);
		rightWingChild.animated = true;
		rightWingChild.angle = 90;
		rightWingChild.spin = 6;
		
		rightWing.child = rightWingChild;
		
	}

}
