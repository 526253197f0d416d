/*
 * Supplies a JupiterShipMedium's mirrored wing pair. createWings builds both segments, and
 * invalidate, which must follow it, pivots them at (-0.5, -1) and (0.5, -1).
 */
package com.velneVex.spaceSaw.enemies;

class JupiterShipMediumWings extends WingedSprite{
	
	JupiterShipMedium owner;
	
	public JupiterShipMediumWings(JupiterShipMedium owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void invalidate() {
		leftWing.setPivot(-0.5f, -1f);
		rightWing.setPivot(0.5f, -1f);
	}

	@Override
	public void createWings() {
		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		// 1/2 = 0.5 here and -0.5 on the right wing; velocityX is 1 / 0.82 ≈ 1.2195 on both.
		leftWing.velocityY = 1f / 2f;
		
		leftWing.velocityX = 1f / 0.82f;
		
		// Scale is four times the rect size: 4 × 7.5/256 = 0.1171875 and 4 × 10.25/256 =
		// 0.16015625.
		leftWing.scaleX = 0.1171875f;
		leftWing.scaleY = 0.16015625f;
		leftWing.setRectSized(0.375f, 0.95996094f, 7.5f / 256f, 10.25f / 256f, true);
		
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		

		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 15;
		leftWing.baseOffset = 0;
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -1f / 2f;
		
		rightWing.velocityX = 1f / .82f;
		rightWing.scaleX = 0.1171875f;
		rightWing.scaleY = 0.16015625f;
		rightWing.setRectSized(0.40722656f, 0.95996094f, 7.5f / 256f, 10.25f / 256f, true);
		
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		
		rightWing.amplitude = 15;
		rightWing.baseOffset = 0;
		rightWing.angle = 170;
		rightWing.spin = 6;
		
	}

}
