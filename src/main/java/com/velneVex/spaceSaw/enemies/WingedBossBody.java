/*
 * Four-segment wing sprite for WingedBoss, built like NeptuneBossBody: createWings makes an inner
 * and an outer pair, invalidate pivots them, and each overridden setter calls super and then
 * repeats the call on the outer pair while wingsVisible is true. draw renders the base, then the
 * inner and the outer wings. The flag keeps those calls away from the outer-wing fields until
 * createWings has filled them.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

class WingedBossBody extends WingedSprite {

	final WingedBoss boss;
	
	public WingedBossBody(WingedBoss enemy) {
		super(enemy);
		this.boss = enemy;
	}
	
	/**
	 * Uses this.width after super.setWidth, not the raw argument, so the outer wings take whatever
	 * the base stored.
	 */
	@Override public void setWidth(int width) {
		super.setWidth(width);
		if (this.wingsVisible) {
			this.leftOuterWing.setWidth(this.width);
			this.rightOuterWing.setWidth(this.width);
		}		
	}
	
	/**
	 * Until wingsVisible is true, the outer wings keep the texture handed to them in createWings.
	 */
	@Override public void setTexture(TextureSlot texture) {
		super.setTexture(texture);
		if (this.wingsVisible) {
			this.leftOuterWing.setTexture(texture);
			this.rightOuterWing.setTexture(texture);
		}			
	}	
	
	/**
	 * Skips super.draw in favour of drawBase and draws the inner pair itself before the outer
	 * pair.
	 */
	@Override public void draw(GL10 gl) {
		super.drawBase(gl);
		if (this.wingsVisible) {
			this.leftWing.draw(gl);
			this.rightWing.draw(gl);
			this.leftOuterWing.draw(gl);
			this.rightOuterWing.draw(gl);
		}
	}
	@Override public void hide(){ 
		super.hide();
		if (this.wingsVisible) {
			this.leftOuterWing.hide();
			this.rightOuterWing.hide();
		}			
	}
	@Override public void setAlpha(float alpha){ 
		super.setAlpha(alpha);
		if (this.wingsVisible) {
			this.leftOuterWing.setAlpha(alpha);
			this.rightOuterWing.setAlpha(alpha);
		}
	}	
	@Override public void setHeight(int height){ 
		super.setHeight(height);
		if (this.wingsVisible) {
			this.leftOuterWing.setHeight(this.height);
			this.rightOuterWing.setHeight(this.height);
		}
	}	
	@Override public void show(){
		super.show();
		if (this.wingsVisible) {
			this.leftOuterWing.show();
			this.rightOuterWing.show();
		}		
	}
	@Override public void setX(float x) { 
		super.setX(x); 
		if (this.wingsVisible) {
			this.leftOuterWing.setX(x);
			this.rightOuterWing.setX(x);
		}		
	}
	/**
	 * posY is read after super.setY has stored it, while setX forwards its argument.
	 */
	@Override public void setY(float y) {
		super.setY(y); 
		if (this.wingsVisible) {
			this.leftOuterWing.setY(this.posY);
			this.rightOuterWing.setY(this.posY);
		}		
	}	
	
	@Override
	public void invalidate() {
		// The same mirrored pivots as NeptuneBossBody, shared by the inner and outer wing on each
		// side.
		this.leftWing.setPivot(0.6f,-0.9f);
		this.rightWing.setPivot(-0.6f,-0.9f);

		this.leftOuterWing.setPivot(0.6f,-0.9f);
		this.rightOuterWing.setPivot(-0.6f,-0.9f);
	}
	
	@Override
	public void createWings() {
		
		 this.leftWing = new WingSegment(this.boss);
		 this.leftWing.setTexture(this.texture);
		 // The inner pair uses velocityY 55/40 = 1.375 and velocityX 25/30 ≈ 0.833; the right wing
		 // negates velocityY and baseOffset.
		 this.leftWing.velocityY = (55f / 40f);
         this.leftWing.velocityX = (25f / 30f);
		 this.leftWing.scaleX = 0.0625f;
		 this.leftWing.scaleY = (75f / 320f);
		 // Each segment samples its own x (0.68066406, 0.7314453, 0.6972656, 0.71582031), all at y
		 // 0.75 with size 5/320 = 0.015625 by 18.75/320 ≈ 0.0586.
		 this.leftWing.setRectSized(0.68066406f,(240f / 320f),(5f / 320f),(18.75f / 320f),true); 
		 this.leftWing.angle = 0;
		 this.leftWing.spin = 6.f;
		 this.leftWing.amplitude = 5.f;
		 this.leftWing.baseOffset = -15;

		 this.rightWing = new WingSegment(this.boss);
		 this.rightWing.setTexture(this.texture);
		 this.rightWing.velocityY = -(55f / 40f);
         this.rightWing.velocityX = (25f / 30f);
		 this.rightWing.scaleX = 0.0625f;
		 this.rightWing.scaleY = (75f / 320f);
		 this.rightWing.setRectSized(0.7314453f,(240f / 320f),(5f / 320f),(18.75f / 320f),true); 
		 this.rightWing.angle = 170;
		 this.rightWing.spin = 6.f;
		 this.rightWing.amplitude = 5.f;
		 this.rightWing.baseOffset = 15;

		 this.leftOuterWing = new WingSegment(this.boss);
		 this.leftOuterWing.setTexture(this.texture);
		 // Outer pair: velocityY 45/60 = 0.75, velocityX 23/30 ≈ 0.767, baseOffset 0 on both
		 // sides, angles 90 and 270; scale and amplitude match the inner pair.
		 this.leftOuterWing.velocityY = (45f / 60f);
         this.leftOuterWing.velocityX = (23f / 30f);
		 this.leftOuterWing.scaleX = 0.0625f;
		 this.leftOuterWing.scaleY = (75f / 320f);
		 this.leftOuterWing.setRectSized(0.6972656f,(240f / 320f),(5f / 320f),(18.75f / 320f),true); 
		 this.leftOuterWing.angle = 90;
		 this.leftOuterWing.spin = 6.f;
		 this.leftOuterWing.amplitude = 5.f;
		 this.leftOuterWing.baseOffset=0;

		 this.rightOuterWing = new WingSegment(this.boss);
		 this.rightOuterWing.setTexture(this.texture);
		 this.rightOuterWing.velocityY = -(45f / 60f);
         this.rightOuterWing.velocityX = (23f / 30f);
		 this.rightOuterWing.scaleX = 0.0625f;
		 this.rightOuterWing.scaleY = (75f / 320f);
		 this.rightOuterWing.setRectSized(0.71582031f,(240f / 320f),(5f / 320f),(18.75f / 320f),true); 
		 this.rightOuterWing.angle = 270;
		 this.rightOuterWing.spin = 6.f;
		 this.rightOuterWing.amplitude = 5.f;
		 this.rightOuterWing.baseOffset=0;
	}
	
}
