/*
 * Four-wing sprite for the Uranus disc enemy: createWings builds an inner and an outer pair of
 * WingSegments from one row of the sheet, invalidate sets their pivots, and draw paints the base
 * and then all four wings. While wingsVisible is true, the overrides pass size, position, texture,
 * alpha and visibility on to the outer pair. The outer-wing fields are dereferenced in that case,
 * so createWings has to run before wingsVisible is set.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;
import javax.microedition.khronos.opengles.GL10;

class UranusDiscWings extends WingedSprite
{
	final UranusDiscEnemy owner;
	
	public UranusDiscWings (UranusDiscEnemy owner)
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
			// Outer wings get this.width, the width the sprite holds after super.setWidth, rather
			// than the raw argument.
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
			// Outer wings get posY, the value held after super.setY, while setX passes its raw
			// argument on.
			leftOuterWing.setY(posY);
			rightOuterWing.setY(posY);
		}
	}
	
	@Override
	public void invalidate()
	{
		// Pivots mirror in x between left and right, and the outer pair reuses the inner pair's
		// pivots.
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

		// The right wing repeats these values with velocityY negated. The segments' angle values
		// are 0, 170, 90 and 270, and all four share spin 6 and amplitude 5.
		leftWing.velocityY = 1.375f;
		leftWing.velocityX = 0.8333333f;
		leftWing.scaleX = 0.0625f;
		leftWing.scaleY = 0.234375f;

		// The four source rects share y 0.75 and size 0.015625 by 0.05859375 and differ only in x.
		leftWing.setRectSized(0.68066406f, 0.75f, 0.015625f, 0.05859375f, true);
		leftWing.angle = 0;
		leftWing.spin = 6;
		leftWing.amplitude = 5;
		// The inner pair uses baseOffset -15 and 15, and the outer pair uses 0.
		leftWing.baseOffset = -15f;

		rightWing = new WingSegment (owner);
		rightWing.setTexture(texture);
		
		rightWing.velocityY = -1.375f;
		rightWing.velocityX = 0.8333333f;
		rightWing.scaleX = 0.0625f;
		rightWing.scaleY = 0.234375f;

		rightWing.setRectSized(0.7314453f, 0.75f, 0.015625f, 0.05859375f, true);
		rightWing.angle = 170f;
		rightWing.spin = 6;
		rightWing.amplitude = 5;
		rightWing.baseOffset = 15f;
		
		leftOuterWing = new WingSegment (owner);
		leftOuterWing.setTexture(texture);

		leftOuterWing.velocityY = 0.75f;
		leftOuterWing.velocityX = 0.76666665f;
		leftOuterWing.scaleX = 0.0625f;
		leftOuterWing.scaleY = 0.234375f;

		leftOuterWing.setRectSized(0.6972656f, 0.75f, 0.015625f, 0.05859375f, true);
		leftOuterWing.angle = 90;
		leftOuterWing.spin = 6;
		leftOuterWing.amplitude = 5;
		leftOuterWing.baseOffset = 0f;

		rightOuterWing = new WingSegment (owner);
		rightOuterWing.setTexture(texture);
		
		rightOuterWing.velocityY = -0.75f;
		rightOuterWing.velocityX = 0.76666665f;
		rightOuterWing.scaleX = 0.0625f;
		rightOuterWing.scaleY = 0.234375f;

		rightOuterWing.setRectSized(0.7158203f, 0.75f, 0.015625f, 0.05859375f, true);
		rightOuterWing.angle = 270f;
		rightOuterWing.spin = 6;
		rightOuterWing.amplitude = 5;
		rightOuterWing.baseOffset = 0f;
	}
}
