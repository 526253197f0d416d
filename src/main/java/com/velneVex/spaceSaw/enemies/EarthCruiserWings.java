/*
 * Supplies the two mirrored wing segments of an EarthCruiser. createWings must run before
 * invalidate, which sets pivots on both segments that createWings assigns.
 */
package com.velneVex.spaceSaw.enemies;

class EarthCruiserWings extends WingedSprite{
	
	EarthCruiser owner;
	
	public EarthCruiserWings(EarthCruiser owner) {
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

		// 0.75 / 1.6 = 0.46875; the right wing uses -0.46875, and both wings share velocityX 1.25
		// / 1.75 ≈ 0.714.
		leftWing.velocityY = 0.75f / 1.6f;
		
		leftWing.velocityX = 1.25f / 1.75f;
		// Scale is four times the rect size: 4 × 8/256 = 0.125 and 4 × 10.5/256 = 0.1640625.
		leftWing.scaleX = 0.125f;
		leftWing.scaleY = 0.1640625f;
		leftWing.setRectSized(0.25195312f, 193f / 256f, 8f / 256f, 10.5f / 256f, true);
		
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		

		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 15;
		leftWing.baseOffset = 0;
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);

		rightWing.velocityY = -0.75f / 1.6f;
		
		rightWing.velocityX = 1.25f / 1.75f;
		rightWing.scaleX = 0.125f;
		rightWing.scaleY = 0.1640625f;
		rightWing.setRectSized(0.29492188f, 193f / 256f, 8f / 256f, 10.5f / 256f, true);
		
		// Opposite phaseOffset (64 against -64) and angle (170 against 0) mirror this wing against
		// the left one.
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		
		rightWing.amplitude = 15;
		rightWing.baseOffset = 0;
		rightWing.angle = 170;
		rightWing.spin = 6;
		
	}

}
