/*
 * Supplies an EarthShipMedium's mirrored wing pair. createWings builds both segments, and
 * invalidate, which must follow it, pivots them at (-0.5, -0.8) and (0.5, -0.8). baseOffset is
 * mirrored, -8 left and +8 right.
 */
package com.velneVex.spaceSaw.enemies;

class EarthShipMediumWings extends WingedSprite{
	
	EarthShipMedium owner;
	
	public EarthShipMediumWings(EarthShipMedium owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void invalidate() {
		leftWing.setPivot(-0.5f, -0.8f);
		rightWing.setPivot(0.5f, -0.8f);
	}

	@Override
	public void createWings() {
		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		// 1/3 ≈ 0.333 here and -1/3 on the right wing; velocityX is 1.625 / 2.25 ≈ 0.722 for both.
		leftWing.velocityY = 1f / 3f;
		
		leftWing.velocityX = 1.625f / 2.25f;
		// Scale is four times the rect size: 4 × 12/256 = 0.1875 and 4 × 13.5/256 = 0.2109375.
		leftWing.scaleX = 0.1875f;
		leftWing.scaleY = 0.2109375f;
		leftWing.setRectSized(0.109375f, 203f / 256f, 12f / 256f, 13.5f / 256f, true);
		
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		

		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 10;
		leftWing.baseOffset = -8;
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -1f / 3f;
		
		rightWing.velocityX = 1.625f / 2.25f;
		rightWing.scaleX = 0.1875f;
		rightWing.scaleY = 0.2109375f;
		rightWing.setRectSized(0.15625f, 203f / 256f, 12f / 256f, 13.5f / 256f, true);
		
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		
		rightWing.amplitude = 10;
		rightWing.baseOffset = 8;
		rightWing.angle = 170;
		rightWing.spin = 6;
		
	}

}
