/*
 * Two-wing sprite for MercuryEnemyC: createWings builds a mirrored pair from the texture field,
 * and invalidate gives them mirrored pivots.
 */
package com.velneVex.spaceSaw.enemies;

class WingPair extends WingedSprite {
	final MercuryEnemyC owner;

	public WingPair(MercuryEnemyC owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void invalidate() {
		leftWing.setPivot(0.6F, -0.9F);
		rightWing.setPivot(-0.6F, -0.9F);
	}

	@Override
	public void createWings() {
		// Same texture rects, scales, angles and pivots as the inner pair in QuadWingSection, with
		// its own velocities.
		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		leftWing.velocityY = 1.3043479F;
		leftWing.velocityX = 1.3414634F;
		leftWing.scaleX = 0.08984375F;
		leftWing.scaleY = 0.16015625F;
		leftWing.setRectSized(0.0546875F, 0.82128906F, 0.022460938F, 0.040039062F, true);
		leftWing.angle = 0f;
		leftWing.spin = 6.0F;
		leftWing.amplitude = 10.0F;

		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		rightWing.velocityY = -1.3043479F;
		// velocityY is negated on the right wing to mirror the left.
		rightWing.velocityX = 1.3414634F;
		rightWing.scaleX = 0.08984375F;
		rightWing.scaleY = 0.16015625F;
		rightWing.setRectSized(0.07714844F, 0.82128906F, 0.022460938F, 0.040039062F, true);
		rightWing.angle = 170.0F;
		rightWing.spin = 6.0F;
		rightWing.amplitude = 10.0F;
	}
}
