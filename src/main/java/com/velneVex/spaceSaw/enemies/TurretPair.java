/*
 * Wing sprite for TwinTurretBoss: createWings builds a left and a right segment, each carrying a
 * child segment. invalidate sets pivots on all four through the child fields, so createWings must
 * run first.
 */
package com.velneVex.spaceSaw.enemies;

class TurretPair extends WingedSprite {
	final TwinTurretBoss owner;

	public TurretPair(TwinTurretBoss owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void invalidate() {
		// Parent pivots face outward and children's inward, mirrored left to right.
		leftWing.setPivot(-1.0F, -0.8F);
		rightWing.setPivot(1.0F, -0.8F);
		leftWing.child.setPivot(0.9F, -0.8F);
		rightWing.child.setPivot(-0.9F, -0.8F);
	}

	@Override
	public void createWings() {
		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		leftWing.velocityX = 0.78571427F;
		leftWing.velocityY = 0.42857143F;
		leftWing.scaleX = 0.21875F;
		leftWing.scaleY = 0.1640625F;
		leftWing.setRectSized(0.12988281F, 0.7529297F, 0.0546875F, 0.041015625F, true);
		// Opposite phase offsets and velocityY signs keep the two wings mirrored.
		leftWing.phaseOffset = -64.0F;
		leftWing.radius = 1.03f;
		leftWing.angle = 0f;
		leftWing.spin = 6.0f;

		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		rightWing.velocityX = 0.78571427F;
		rightWing.velocityY = -0.42857143F;
		rightWing.scaleX = 0.21875F;
		rightWing.scaleY = 0.1640625F;
		rightWing.setRectSized(0.18847656F, 0.7529297F, 0.0546875F, 0.041015625F, true);
		rightWing.phaseOffset = 64.0F;
		rightWing.radius = 1.03f;
		rightWing.angle = 170.0F;
		rightWing.spin = 6.0f;

		WingSegment leftChild = new WingSegment(owner);
		leftChild.setTexture(texture);
		leftChild.setRectSized(0.12792969F, 0.7939453F, 0.056640625F, 0.032226562F,
				true);
		// Children are marked animated and are reachable only through their parent's child field.
		leftChild.animated = true;
		leftChild.spin = 6.0f;
		leftChild.angle = 270.0F;
		leftWing.child = leftChild;

		WingSegment rightChild = new WingSegment(owner);
		rightChild.setTexture(texture);
		rightChild.setRectSized(0.18847656F, 0.7939453F, 0.056640625F, 0.032226562F,
				true);
		rightChild.animated = true;
		rightChild.angle = 90.0F;
		rightChild.spin = 6.0f;
		rightWing.child = rightChild;
	}
}
