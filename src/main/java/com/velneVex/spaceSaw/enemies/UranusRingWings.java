/*
 * Four-wing sprite for the Uranus ring enemy: createWings builds an inner and an outer pair of
 * WingSegments, invalidate sets their pivots, and draw paints the base and then all four wings.
 * While wingsVisible is true, the overrides pass size, position, texture, alpha and visibility on
 * to the outer pair. Those fields are dereferenced in that case, so createWings must run before
 * the flag is set.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;
import javax.microedition.khronos.opengles.GL10;

class UranusRingWings extends WingedSprite
{
	final UranusRingEnemy owner;
	
	public UranusRingWings (UranusRingEnemy owner)
	{
		super (owner);
		this.owner = owner;
	}
	
	@Override
	public void setWidth (int width)
	{
		super.setWidth(width);
		if (this.wingsVisible)
		{
			// Outer wings get this.width, the width held after super.setWidth, not the argument.
			leftOuterWing.setWidth(this.width);
			rightOuterWing.setWidth(this.width);
		}
	}
	
	@Override
	public void setTexture (TextureSlot texture)
	{
		super.setTexture(texture);
		if (wingsVisible)
		{
			leftOuterWing.setTexture(texture);
			rightOuterWing.setTexture(texture);
		}
	}
	
	@Override
	public void draw (GL10 gl)
	{
		// Paint order is the base, then the inner pair, then the outer pair.
		super.drawBase(gl);
		if (wingsVisible)
		{
			leftWing.draw(gl);
			rightWing.draw(gl);
			leftOuterWing.draw(gl);
			rightOuterWing.draw(gl);
		}
	}
	
	@Override
	public void hide()
	{
		super.hide();
		if (wingsVisible)
		{
			leftOuterWing.hide();
			rightOuterWing.hide();
		}
	}
	
	@Override
	public void setAlpha (float value) 
	{	
		super.setAlpha(value);
		if (wingsVisible)
		{
			leftOuterWing.setAlpha(value);
			rightOuterWing.setAlpha(value);
		}
	}
	
	@Override
	public void setHeight (int height)
	{
		super.setHeight(height);
		if (wingsVisible)
		{
			leftOuterWing.setHeight(this.height);
			rightOuterWing.setHeight(this.height);
		}
	}
	
	@Override
	public void show()
	{
		super.show();
		if (wingsVisible)
		{
			leftOuterWing.show();
			rightOuterWing.show();
		}
	}
	
	@Override
	public void setX (float value)
	{
		super.setX(value);
		if (wingsVisible)
		{
			leftOuterWing.setX(value);
			rightOuterWing.setX(value);
		}
	}
	
	@Override
	public void setY(float value)
	{
		super.setY(value);
		if (wingsVisible)
		{
			// posY is the value held after super.setY, while setX hands its raw argument to the
			// outer wings.
			leftOuterWing.setY(posY);
			rightOuterWing.setY(posY);
		}
	}
	
	@Override
	public void invalidate()
	{
		// Left and right pivots mirror in x, and the outer pair shares the inner pair's pivots.
		leftWing.setPivot(0.6f, -0.9f);
		rightWing.setPivot(-0.6f, -0.9f);
		leftOuterWing.setPivot(0.6f,-0.9f);
		rightOuterWing.setPivot(-0.6f, -0.9f);
	}
	
	@Override
	public void createWings()
	{
		leftWing = new WingSegment (owner);
		leftWing.setTexture(texture);

		leftWing.velocityY = 0.625f;
		leftWing.velocityX = 0.537037f;
		leftWing.scaleX = 0.05f;
		leftWing.scaleY = 0.3375f;

		// All four segments use this same source rect, so they show one image. They differ only in
		// velocity, scale, angle and baseOffset.
		leftWing.setRectSized(0.625f, 0.75f, 0.015625f, 0.10546875f, true);
		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 5;
		leftWing.baseOffset = -5f;

		rightWing = new WingSegment (owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -0.625f;
		rightWing.velocityX = 0.537037f;
		rightWing.scaleX = 0.05f;
		rightWing.scaleY = 0.3375f;

		rightWing.setRectSized(0.625f, 0.75f, 0.015625f, 0.10546875f, true);
		rightWing.angle = 170f;
		rightWing.spin = 6;
		rightWing.amplitude = 5;
		rightWing.baseOffset = 5f;
		
		leftOuterWing = new WingSegment (owner);
		leftOuterWing.setTexture(texture);

		// The outer pair has a larger velocityY (±2.1875 against ±0.625) and smaller scales
		// (0.0375 and 0.253125) than the inner pair.
		leftOuterWing.velocityY = 2.1875f;
		leftOuterWing.velocityX = 0.6481481f;
		leftOuterWing.scaleX = 0.0375f;
		leftOuterWing.scaleY = 0.253125f;

		leftOuterWing.setRectSized(0.625f, 0.75f, 0.015625f, 0.10546875f, true);
		leftOuterWing.angle = 90;
		leftOuterWing.spin = 6;
		leftOuterWing.amplitude = 5;
		// baseOffset is ±15 for the outer pair and ±5 for the inner pair.
		leftOuterWing.baseOffset = -15f;

		rightOuterWing = new WingSegment (owner);
		rightOuterWing.setTexture(texture);
		
		rightOuterWing.velocityY = -2.1875f;
		rightOuterWing.velocityX = 0.6481481f;
		rightOuterWing.scaleX = 0.0375f;
		rightOuterWing.scaleY = 0.253125f;

		rightOuterWing.setRectSized(0.625f, 0.75f, 0.015625f, 0.10546875f, true);
		rightOuterWing.angle = 270f;
		rightOuterWing.spin = 6;
		rightOuterWing.amplitude = 5;
		rightOuterWing.baseOffset = 15f;
	}
}
