/*
 * Supplies an EarthBomber's two mirrored wing segments. createWings builds the left and right
 * WingSegment from the sprite's current texture. invalidate then sets their pivots at (-0.5, -1)
 * and (0.5, -1), so it must run after createWings.
 */
package com.velneVex.spaceSaw.enemies;

class EarthBomberWings extends WingedSprite{
	
	EarthBomber owner;
	
	public EarthBomberWings(EarthBomber owner) {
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
		// 0.75 / 1.15 ≈ 0.652 here, and the right wing gets the negated value; velocityX is 1.2 /
		// 1.14 ≈ 1.053 on both wings.
		leftWing.velocityY = 0.75f / 1.15f;
		
		leftWing.velocityX = 1.2f / 1.14f;
		
		// Scale is four times the source rect size below (4 × 5.75/256 = 0.08984375, 4 × 9.5/256 =
		// 0.1484375), so change the two together.
		leftWing.scaleX = 0.08984375f;
		leftWing.scaleY = 0.1484375f;
		leftWing.setRectSized(0.375f, 192f / 256f, 5.75f / 256f, 9.5f / 256f, true);
		
		leftWing.phaseOffset = -64;
		leftWing.radius = 1.03f;
		

		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 20;
		leftWing.baseOffset = 0;
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -0.75f / 1.15f;
		
		rightWing.velocityX = 1.2f / 1.14f;
		rightWing.scaleX = 0.08984375f;
		rightWing.scaleY = 0.1484375f;
		rightWing.setRectSized(0.39941406f, 192f / 256f, 5.75f / 256f, 9.5f / 256f, true);
		
		// phaseOffset and angle are the opposites of the left wing's (-64 and 0), which mirrors
		// the pair.
		rightWing.phaseOffset = 64;
		rightWing.radius = 1.03f;
		
		rightWing.amplitude = 20;
		rightWing.baseOffset = 0;
		rightWing.angle = 170;
		rightWing.spin = 6;
		
	}

}
