/*
 * Extends WingedSprite with a second pair of wings, leftOuterWing and rightOuterWing. Each
 * override lets the base class handle the body and inner wings first, then repeats the call on the
 * outer pair while wingsVisible is true. The base update already advances all four wings.
 * createWings replaces the wings from scratch and must run before wingsVisible is set.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;

import javax.microedition.khronos.opengles.GL10;

class VenusLargeWings extends WingedSprite {
	
	final VenusLarge owner;

	public VenusLargeWings(VenusLarge venusLarge) {
		super(venusLarge);
		owner = venusLarge;
	}
	
    @Override
    public void setWidth(int w)
    {
    	super.setWidth(w);
    	
    	if (wingsVisible)
    	{
	    	// The outer wings receive this sprite's already scaled width and shrink it by their
	    	// own scaleX. For example, width 200 gives outer wings 21 wide and inner wings 17
	    	// wide.
	    	leftOuterWing.setWidth(width);
	    	rightOuterWing.setWidth(width);
    	}
    }

    @Override
    public void setTexture(TextureSlot t)
    {
    	super.setTexture(t);
    	
    	if (wingsVisible)
    	{
	    	leftOuterWing.setTexture(t);
	    	rightOuterWing.setTexture(t);
    	}
    }
	
    @Override
    public void draw(GL10 g)
    {
    	if (wingsVisible)
    	{
	    	// The outer wings are drawn first, then the base draws the inner wings and the body,
	    	// so the body ends up on top.
	    	leftOuterWing.draw(g);
	    	rightOuterWing.draw(g);
    	}
    	super.draw(g);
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
	public void setAlpha(float s)
	{
		super.setAlpha(s);
		if (wingsVisible)
		{
			leftOuterWing.setAlpha(s);
			rightOuterWing.setAlpha(s);
		}
	}
	
	@Override
	public void setHeight(int h)
	{
		super.setHeight(h);
		if (wingsVisible)
		{
			leftOuterWing.setHeight(height);
			rightOuterWing.setHeight(height);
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
	public void setX(float x)
	{
		super.setX(x);
		if (wingsVisible)
		{
			leftOuterWing.setX(x);
			rightOuterWing.setX(x);
		}
	}
	
	@Override
	public void setY(float y)
	{
		super.setY(y);
		if (wingsVisible)
		{
			// Passes posY, the position after the base applied its offset shift, not the raw y.
			// setX passes x unchanged.
			leftOuterWing.setY(posY);
			rightOuterWing.setY(posY);
		}
	}
	
	@Override
	public void invalidate()
	{
		// Sets pivots for all four wings, mirrored in x between the left and right sides, without
		// calling the base version.
		leftWing.setPivot(0.6f, -0.9f);
		rightWing.setPivot(-0.6f, -0.9f);
		leftOuterWing.setPivot(0.6f, -0.9f);
		rightOuterWing.setPivot(-0.6f, -0.9f);
	}
	
	@Override
	public void createWings()
	{
		
		// Replaces the base wings instead of calling super. texture is whatever the sprite holds
		// so far; applyTexture later pushes the loaded texture to all four wings.
		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		// WingSegment uses these as position offsets: setX subtracts velocityY times width, and
		// setY subtracts velocityX times height. For example, at width 17 this wing sits about
		// 14.8 left of x.
		leftWing.velocityY = 0.8695652f;
		leftWing.velocityX = 1.4634147f;
		leftWing.scaleX = 0.08984375f;
		leftWing.scaleY = 0.16015625f;
		leftWing.setRectSized(0.056640625f, 0.9189453f, 0.022460938f, 0.040039062f, true);
		leftWing.angle = 0.0f;
		// angle is the starting phase and spin is the step per update. The rotation swings 10
		// either side of zero, and the right wing's start at 170 keeps it out of step with the
		// left.
		leftWing.spin = 6.0f;
		leftWing.amplitude = 10.0f;
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		rightWing.velocityY = -0.8695652f;
		rightWing.velocityX = 1.4634147f;
		rightWing.scaleX = 0.08984375f;
		rightWing.scaleY = 0.16015625f;
		rightWing.setRectSized(0.07910156f, 0.9189453f, 0.022460938f, 0.040039062f, true);
		rightWing.angle = 170.0f;
		rightWing.spin = 6.0f;
		rightWing.amplitude = 10.0f;
		
		leftOuterWing = new WingSegment(owner);
		leftOuterWing.setTexture(texture);
		leftOuterWing.velocityY = 1.5217391f;
		leftOuterWing.velocityX =  0.9756098f;
		leftOuterWing.scaleX = 0.1078125f;
		leftOuterWing.scaleY = 0.1921875f;
		leftOuterWing.setRectSized(0.056640625f, 0.9189453f, 0.022460938f, 0.040039062f, true);
		leftOuterWing.angle = 90.0f;
		leftOuterWing.spin =  6.0f;
		leftOuterWing.amplitude = 10.0f;

		
		rightOuterWing = new WingSegment(owner);
		rightOuterWing.setTexture(texture);
		rightOuterWing.velocityY = -1.5217391f;
		rightOuterWing.velocityX = 0.9756098f;
		rightOuterWing.scaleX = 0.1078125f;
		rightOuterWing.scaleY = 0.1921875f;
		rightOuterWing.setRectSized(0.07910156f, 0.9189453f, 0.022460938f, 0.040039062f, true);
		rightOuterWing.angle = 270.0f;
		rightOuterWing.spin = 6.0f;
		rightOuterWing.amplitude = 10.0f;

	}
	
}
