/*
 * Supplies an EarthFighter's two wing segments. createWings builds them from the sprite's texture,
 * and invalidate sets their pivots at (-0.5, -1) and (0.5, -1). invalidate therefore depends on
 * createWings having run.
 */
package com.velneVex.spaceSaw.enemies;

class EarthFighterWings extends WingedSprite{
	
	EarthFighter owner;
	
	public EarthFighterWings(EarthFighter owner) {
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
		// The two wings' velocityY magnitudes differ here: 0.38636363 on the left, and 0.4318182
		// negated on the right.
		leftWing.velocityY = 0.38636363f;
		
		leftWing.velocityX = 0.5897436f;
		// Scale is four times the rect size: 4 × 11/256 = 0.171875 and 4 × 9.75/256 = 0.15234375.
		leftWing.scaleX = 0.171875f;
		leftWing.scaleY = 0.15234375f;
		leftWing.setRectSized(0.12792969f, 193f / 256f, 11f / 256f, 9.75f / 256f, true);
		
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		

		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 25;
		leftWing.baseOffset = 25;
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -0.4318182f;
		
		rightWing.velocityX = 0.5897436f;
		rightWing.scaleX = 0.171875f;
		rightWing.scaleY = 0.15234375f;
		rightWing.setRectSized(0.17480469f, 193f / 256f, 11f / 256f, 9.75f / 256f, true);
		
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		
		rightWing.amplitude = 25;
		// baseOffset is mirrored: +25 on the left wing and -25 here.
		rightWing.baseOffset = -25;
		rightWing.angle = 170;
		rightWing.spin = 6;
		
	}

}
