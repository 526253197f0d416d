/*
 * Wing sprite for QuadWingBoss with four wing segments: createWings builds an inner pair and an
 * outer pair from the texture field, and invalidate sets their pivots. The setters, show, hide and
 * draw pass each change on to the outer pair on top of the base handling, but only while
 * wingsVisible is set. They are therefore skipped until the boss turns wings on after createWings.
 * The texture must be set before createWings, which hands it to every segment.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

class QuadWingSection extends WingedSprite {
	final QuadWingBoss owner;

	public QuadWingSection(QuadWingBoss owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void setWidth(int width) {
		super.setWidth(width);
		if (wingsVisible) {
			leftOuterWing.setWidth(this.width);
			rightOuterWing.setWidth(this.width);
		}
	}

	@Override
	public void setTexture(TextureSlot textureSlot) {
		super.setTexture(textureSlot);
		if (wingsVisible) {
			leftOuterWing.setTexture(textureSlot);
			rightOuterWing.setTexture(textureSlot);
		}
	}

	@Override
	public void draw(GL10 gl) {
		if (wingsVisible) {
			leftOuterWing.draw(gl);
			rightOuterWing.draw(gl);
		}
		super.draw(gl);
	}

	@Override
	public void hide() {
		super.hide();
		if (wingsVisible) {
			leftOuterWing.hide();
			rightOuterWing.hide();
		}
	}

	@Override
	public void setAlpha(float a) {
		super.setAlpha(a);
		if (wingsVisible) {
			leftOuterWing.setAlpha(a);
			rightOuterWing.setAlpha(a);
		}
	}

	@Override
	public void setHeight(int height) {
		super.setHeight(height);
		if (wingsVisible) {
			leftOuterWing.setHeight(this.height);
			rightOuterWing.setHeight(this.height);
		}
	}

	@Override
	public void show() {
		super.show();
		if (wingsVisible) {
			leftOuterWing.show();
			rightOuterWing.show();
		}
	}

	@Override
	public void setX(float x) {
		super.setX(x);
		if (wingsVisible) {
			leftOuterWing.setX(x);
			rightOuterWing.setX(x);
		}
	}

	@Override
	public void setY(float y) {
		super.setY(y);
		if (wingsVisible) {
			leftOuterWing.setY(this.posY);
			rightOuterWing.setY(this.posY);
		}
	}

	@Override
	public void invalidate() {
		leftWing.setPivot(0.6F, -0.9F);
		rightWing.setPivot(-0.6F, -0.9F);
		leftOuterWing.setPivot(0.6F, -0.9F);
		rightOuterWing.setPivot(-0.6F, -0.9F);
	}

	@Override
	public void createWings() {
		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		leftWing.velocityY = 0.8695652F;
		leftWing.velocityX = 1.4634147F;
		leftWing.scaleX = 0.08984375F;
		leftWing.scaleY = 0.16015625F;
		leftWing.setRectSized(0.0546875F, 0.82128906F, 0.022460938F, 0.040039062F, true);
		leftWing.angle = 0f;
		leftWing.spin = 6.0F;
		leftWing.amplitude = 10.0F;

		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		rightWing.velocityY = -0.8695652F;
		rightWing.velocityX = 1.4634147F;
		rightWing.scaleX = 0.08984375F;
		rightWing.scaleY = 0.16015625F;
		rightWing.setRectSized(0.07714844F, 0.82128906F, 0.022460938F, 0.040039062F, true);
		rightWing.angle = 170.0F;
		rightWing.spin = 6.0F;
		rightWing.amplitude = 10.0F;

		leftOuterWing = new WingSegment(owner);
		leftOuterWing.setTexture(texture);
		leftOuterWing.velocityY = 1.5217391F;
		leftOuterWing.velocityX = 0.9756098F;
		leftOuterWing.scaleX = 0.1078125F;
		leftOuterWing.scaleY = 0.1921875F;
		leftOuterWing.setRectSized(0.0546875F, 0.82128906F, 0.022460938F, 0.040039062F, true);
		leftOuterWing.angle = 90.0F;
		leftOuterWing.spin = 6.0F;
		leftOuterWing.amplitude = 10.0F;

		rightOuterWing = new WingSegment(owner);
		rightOuterWing.setTexture(texture);
		rightOuterWing.velocityY = -1.5217391F;
		rightOuterWing.velocityX = 0.9756098F;
		rightOuterWing.scaleX = 0.1078125F;
		rightOuterWing.scaleY = 0.1921875F;
		rightOuterWing.setRectSized(0.07714844F, 0.82128906F, 0.022460938F, 0.040039062F, true);
		rightOuterWing.angle = 270.0F;
		rightOuterWing.spin = 6.0F;
		rightOuterWing.amplitude = 10.0F;
	}

}
