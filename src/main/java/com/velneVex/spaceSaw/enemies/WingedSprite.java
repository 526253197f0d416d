/*
 * A body sprite with wing segments attached. Size, texture, visibility, alpha and position calls
 * apply to the body first, then go to leftWing and rightWing only while wingsVisible is true.
 * update advances every wing that exists while the body is shown. Subclasses replace createWings
 * and invalidate, and createWings must run before wingsVisible is set, because forwarding
 * dereferences the wings.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.MeshSprite;

import javax.microedition.khronos.opengles.GL10;

class WingedSprite extends MeshSprite {
	
    protected WingSegment leftWing;
    protected WingSegment rightWing;
    /**
     * The outer wings stay null here. Only subclasses that create them get them updated.
     */
    protected WingSegment leftOuterWing;
    protected WingSegment rightOuterWing;
    
    protected boolean wingsVisible;
	final SpaceEnemy owner;
    
    //Draws the body of the creature together with its wings.
    //Each wing is a parent-child WingSegment.
    
    protected float scaleX = 1.0f;
    protected float offset = 0.0f;
	
	public WingedSprite(SpaceEnemy s) {
		super();
		owner = s;
	}
	
	@Override
	public void update(float z)
	{
		// Only advances the wing animations, and only while visible. The body's own update is not
		// called.
		if (!hidden)
		{
			if (leftWing != null)
				leftWing.update(z);
			if (rightWing != null)
				rightWing.update(z);
			if (leftOuterWing != null)
				leftOuterWing.update(z);
			if (rightOuterWing != null)
				rightOuterWing.update(z);
			
		}
	}
	
    @Override
    public void setWidth(int w)
    {
    	// scaleX scales both width and height, and the wings then receive the scaled width. For
    	// example, w 200 at scale 0.5 gives 100 for the body and for the wings' input.
    	int newWidth = (int)(w * scaleX);
    	super.setWidth(newWidth);
    	if (wingsVisible)
    	{
	    	leftWing.setWidth(width);
	    	rightWing.setWidth(width);
    	}
    }

    @Override
    public void setTexture(TextureSlot t)
    {
    	super.setTexture(t);
    	if (wingsVisible)
    	{
	    	leftWing.setTexture(t);
	    	rightWing.setTexture(t);
    	}
    }
	
    @Override
    public void draw(GL10 g)
    {
    	// The wings are drawn before the body, so the body covers them. drawBase draws the body
    	// alone.
    	if (wingsVisible)
    	{
    		leftWing.draw(g);
	    	rightWing.draw(g);
    	}
    	super.draw(g);
    }


	@Override
	public void hide()
    {
		super.hide();
		if (wingsVisible)
		{
			leftWing.hide();
			rightWing.hide();
		}
    }
	
	@Override
	public void setAlpha(float s)
	{
		super.setAlpha(s);
		if (wingsVisible)
		{
			leftWing.setAlpha(s);
			rightWing.setAlpha(s);
		}
	}
	
	@Override
	public void setHeight(int h)
	{
		int newHeight = (int)(h * scaleX);
		super.setHeight(newHeight);
		if (wingsVisible)
		{
			leftWing.setHeight(height);
			rightWing.setHeight(height);
		}
	}
	
	public void drawBase(GL10 g)
	{
		super.draw(g);
	}
	
	@Override
	public void show()
	{
		super.show();
		if (wingsVisible)
		{
			leftWing.show();
			rightWing.show();
		}
	}
	
	@Override
	public void setX(float x)
	{
		super.setX(x);
		if (wingsVisible)
		{
			leftWing.setX(x);
			rightWing.setX(x);
		}
	}
	
	@Override
	public void setY(float y)
	{
		// Lifts the body by offset times its height. For example, height 200 with offset 0.08
		// gives y − 16. The wings follow the shifted posY.
		super.setY(y + height * -offset);
		if (wingsVisible)
		{
			leftWing.setY(posY);
			rightWing.setY(posY);
		}
	}
	
	public void invalidate()
	{
		//Override this.
		if (wingsVisible)
		{
			leftWing.setPivot(0.76f, 0.76f);
			rightWing.setPivot(0.24f, 0.76f);
		}
	}
	
	/**
	 * Only stores the scale. It takes effect on the next setWidth or setHeight call.
	 */
	public void setScale(float s)
	{
		scaleX = s;
	}
	
	public void createWings()
	{
		leftWing = new WingSegment(owner);
		leftWing.setTexture(texture);
		leftWing.setRectSized(0.0078125f, 0.7529297f, 0.04296875f, 0.068359375f, true);
		
		rightWing = new WingSegment(owner);
		rightWing.setTexture(texture);
		rightWing.setRectSized(0.06542969f, 0.7529297f, 0.04296875f, 0.068359375f, true);
	}
	
	/**
	 * Offsets accumulate: two calls with 0.08 give 0.16, so setY then lifts the body by 16% of its
	 * height.
	 */
	public void addOffset(float o)
	{
		offset += o;
	}

}
