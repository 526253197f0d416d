/*
 * Wing sprite for ClawBoss made of two wing segments, each carrying one animated child segment;
 * createWings builds and places all four on the texture, and invalidate then gives them mirrored
 * pivots.
 */
package com.velneVex.spaceSaw.enemies;

class ClawBossBody extends WingedSprite {

	final ClawBoss boss;
	
	public ClawBossBody(ClawBoss enemy) {
		super(enemy);
		this.boss = enemy;
	}
	
	/**
	 * Pivots mirror in x, (-1, -0.8) left and (1, -0.8) right, with the children at ±0.9; every
	 * read assumes createWings has already run.
	 */
	@Override public void invalidate() {
		this.leftWing.setPivot(-1f,-0.8f);
		this.rightWing.setPivot(1f,-0.8f);
		this.leftWing.child.setPivot(.9f,-0.8f);
		this.rightWing.child.setPivot(-.9f,-0.8f);
	}
	
	@Override
	public void createWings() {
		
		 this.leftWing = new WingSegment(this.boss);
		 // this.texture is whatever the sprite holds when createWings runs; ClawBoss only calls
		 // applyTexture after this.
		 this.leftWing.setTexture(this.texture);
		 this.leftWing.velocityX = (10f / 28f);
		 this.leftWing.velocityY = (10f / 21f);
		 this.leftWing.scaleX = (70f / 320f);
		 this.leftWing.scaleY = (6.5625f / 40f);
		 this.leftWing.setRectSized((200.3125f / 320f),(280f / 320f),(17.5f / 320f),(13.125f / 320f),true); 
		 this.leftWing.phaseOffset=-64;
		 this.leftWing.radius = 1.03f;
		 this.leftWing.angle = 0;
		 this.leftWing.spin = 6.f;

		 this.rightWing = new WingSegment(this.boss);
		 this.rightWing.setTexture(this.texture);
		 this.rightWing.velocityX = (10f / 28f);
		 // The right wing mirrors the left: velocityY and phaseOffset (+64 against -64) flip sign
		 // and angle is 170 instead of 0, while scales match, e.g. scaleX 70/320 = 0.21875.
		 this.rightWing.velocityY = -(10f / 21f);
		 this.rightWing.scaleX = (70f / 320f);
		 this.rightWing.scaleY = (6.5625f / 40f);
		 this.rightWing.setRectSized((216.875f / 320f),(280f / 320f),(17.5f / 320f),(13.125f / 320f),true); 
		 this.rightWing.phaseOffset=64;
		 this.rightWing.radius = 1.03f;
		 this.rightWing.angle = 170;
		 this.rightWing.spin = 6.f;
		 
		 WingSegment segment = new WingSegment(this.boss);
		 segment.setTexture(this.texture);
		 // Children get no velocity here; they are marked animated and hang off leftWing.child and
		 // rightWing.child at angles 270 and 90.
		 segment.setRectSized((200.3125f / 320f),0.91503906f,(18.125f / 320f),0.032226562f,true); 	
		 segment.animated = true;
		 segment.spin = 6.f;
		 segment.angle = 270;
		 this.leftWing.child = segment;	 
		 
		 segment = new WingSegment(this.boss);
		 segment.setTexture(this.texture);
		 segment.setRectSized(0.6826172f,0.91503906f,(18.125f / 320f),0.032226562f,true); 	
		 segment.animated = true;
		 segment.angle = 90;
		 segment.spin = 6.f;
		 this.rightWing.child = segment;	 
	}
	
}
