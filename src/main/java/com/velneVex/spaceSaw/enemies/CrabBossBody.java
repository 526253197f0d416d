/*
 * Two-segment wing sprite for CrabBoss: createWings builds a mirrored left and right WingSegment
 * and invalidate sets their pivots.
 */
package com.velneVex.spaceSaw.enemies;

class CrabBossBody extends WingedSprite {

	final CrabBoss boss;
	
	public CrabBossBody(CrabBoss enemy) {
		super(enemy);
		this.boss = enemy;
	}
	
	@Override public void invalidate() {
		// Unlike ClawBossBody, the left pivot has positive x and the right negative; both sit at y
		// -0.7.
		this.leftWing.setPivot(1f,-0.7f);
		this.rightWing.setPivot(-1f,-0.7f);
	}
	
	@Override
	public void createWings() {
		
		 this.leftWing = new WingSegment(this.boss);
		 this.leftWing.setTexture(this.texture);
		 // velocityY is 10/12 ≈ 0.833 and velocityX 12/12 = 1.0; the right wing negates only
		 // velocityY.
		 this.leftWing.velocityY = (10f / 12f);
         this.leftWing.velocityX = (12f / 12f);
		 this.leftWing.scaleX = (45f / 320f);
		 this.leftWing.scaleY = 0.15625f;
		 this.leftWing.setRectSized((160 / 320f),(267.5f / 320f),(11.25f / 320f),(12.5f / 320f),true); 
		 this.leftWing.phaseOffset=-64;
		 this.leftWing.radius = 1.03f;
		 this.leftWing.angle = 0;
		 this.leftWing.spin = 6.f;
		 this.leftWing.amplitude = 10.f;
		 this.leftWing.baseOffset = -15;

		 this.rightWing = new WingSegment(this.boss);
		 this.rightWing.setTexture(this.texture);
		 this.rightWing.velocityY = -(10f / 12f);
         this.rightWing.velocityX = (12f / 12f);
		 this.rightWing.scaleX = (45f / 320f);
		 this.rightWing.scaleY = 0.15625f;
		 // The right wing samples x 0.5488281 instead of 0.5; size, scale, radius and amplitude 10
		 // match, while phaseOffset and baseOffset flip sign (±64, ±15).
		 this.rightWing.setRectSized(0.5488281f,(267.5f / 320f),(11.25f / 320f),(12.5f / 320f),true); 
		 this.rightWing.phaseOffset=64;
		 this.rightWing.radius = 1.03f;
		 this.rightWing.angle = 170;
		 this.rightWing.spin = 6.f;
		 this.rightWing.amplitude = 10.f;
		 this.rightWing.baseOffset = 15;
	}
	
}
