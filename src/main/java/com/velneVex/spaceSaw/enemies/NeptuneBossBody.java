/*
 * Wing sprite for NeptuneBoss with four WingSegments: createWings builds an inner and an outer
 * pair, invalidate sets their pivots, and the overridden setters call super and then repeat the
 * call on the outer pair. draw renders the base and then all four wings in a fixed order. Every
 * outer-wing call is guarded by wingsVisible, because those fields are filled by createWings and
 * NeptuneBoss turns the flag on only after calling it.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

class NeptuneBossBody extends WingedSprite {

	final NeptuneBoss boss;
	
	public NeptuneBossBody(NeptuneBoss enemy) {
		super(enemy);
		this.boss = enemy;
	}
	
	/**
	 * Passes this.width, the value left by super.setWidth, instead of the raw argument.
	 */
	@Override public void setWidth(int width) {
		super.setWidth(width);
		if (this.wingsVisible) {
			this.leftOuterWing.setWidth(this.width);
			this.rightOuterWing.setWidth(this.width);
		}		
	}
	
	@Override public void setTexture(TextureSlot texture) {
		super.setTexture(texture);
		if (this.wingsVisible) {
			this.leftOuterWing.setTexture(texture);
			this.rightOuterWing.setTexture(texture);
		}			
	}	
	
	/**
	 * drawBase is used instead of super.draw and the inner pair is drawn here, giving the order
	 * base, left, right, left outer, right outer.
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
	/**
	 * setX forwards its argument, while setY below forwards posY as stored by super.setY.
	 */
	@Override public void setX(float x) { 
		super.setX(x); 
		if (this.wingsVisible) {
			this.leftOuterWing.setX(x);
			this.rightOuterWing.setX(x);
		}		
	}
	@Override public void setY(float y) {
		super.setY(y); 
		if (this.wingsVisible) {
			this.leftOuterWing.setY(this.posY);
			this.rightOuterWing.setY(this.posY);
		}		
	}	
	
	@Override
	public void invalidate() {
		// Inner and outer wings on each side share one pivot, mirrored in x: (0.6, -0.9) left and
		// (-0.6, -0.9) right.
		this.leftWing.setPivot(0.6f,-0.9f);
		this.rightWing.setPivot(-0.6f,-0.9f);

		this.leftOuterWing.setPivot(0.6f,-0.9f);
		this.rightOuterWing.setPivot(-0.6f,-0.9f);
	}
	
	@Override
	public void createWings() {
		
		 this.leftWing = new WingSegment(this.boss);
		 this.leftWing.setTexture(this.texture);
		 this.leftWing.velocityY = 0.625f;
         this.leftWing.velocityX = (29f / 54f);
		 this.leftWing.scaleX = 0.05f;
		 this.leftWing.scaleY = (108f / 320f);
		 // All four segments sample the same region: x 0.625, y 240/320 = 0.75, size 5/320 =
		 // 0.015625 by 27/256 ≈ 0.1055.
		 this.leftWing.setRectSized(0.625f,(240f / 320f),(5f / 320f),(27f / 256f),true); 
		 this.leftWing.angle = 0;
		 this.leftWing.spin = 6.f;
		 
		 this.leftWing.amplitude = 5;
		 this.leftWing.baseOffset= -5;

		 this.rightWing = new WingSegment(this.boss);
		 this.rightWing.setTexture(this.texture);
		 // The right wing negates velocityY and baseOffset; its other motion values match the
		 // left.
		 this.rightWing.velocityY = -0.625f;
         this.rightWing.velocityX = (29f / 54f);
		 this.rightWing.scaleX = 0.05f;
		 this.rightWing.scaleY = (108f / 320f);
		 this.rightWing.setRectSized(0.625f,(240f / 320f),(5f / 320f),(27f / 256f),true);
		 this.rightWing.angle = 170;
		 this.rightWing.spin = 6.f;
		 
		 this.rightWing.amplitude = 5;
		 this.rightWing.baseOffset= 5;
		 
		 this.leftOuterWing = new WingSegment(this.boss);
		 this.leftOuterWing.setTexture(this.texture);
		 // Outer wings move faster in y, 2.1875 against 0.625, and are scaled smaller, 0.0375 by
		 // 81/320 ≈ 0.253 against 0.05 by 108/320 = 0.3375; their baseOffset is ±15 instead of ±5.
		 this.leftOuterWing.velocityY = 2.1875f;
         this.leftOuterWing.velocityX = (35f / 54f);
		 this.leftOuterWing.scaleX = 0.0375f;
		 this.leftOuterWing.scaleY = (81f / 320f);
		 this.leftOuterWing.setRectSized(0.625f,(240f / 320f),(5f / 320f),(27f / 256f),true); 
		 // Angles differ per segment: 0 and 170 for the inner pair, 90 and 270 for the outer.
		 this.leftOuterWing.angle = 90;
		 this.leftOuterWing.spin = 6.f;
		 this.leftOuterWing.amplitude = 5.f;
		 this.leftOuterWing.baseOffset = -15;

		 this.rightOuterWing = new WingSegment(this.boss);
		 this.rightOuterWing.setTexture(this.texture);
		 this.rightOuterWing.velocityY = -2.1875f;
         this.rightOuterWing.velocityX = (35f / 54f);
		 this.rightOuterWing.scaleX = 0.0375f;
		 this.rightOuterWing.scaleY = (81f /320f);
		 this.rightOuterWing.setRectSized(0.625f,(240f / 320f),(5f / 320f),(27f / 256f),true);
		 this.rightOuterWing.angle = 270;
		 this.rightOuterWing.spin = 6.f;
		 this.rightOuterWing.amplitude = 5.f;
		 this.rightOuterWing.baseOffset = 15;
	}
	
}
