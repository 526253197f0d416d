/*
 * Each update steps angle by spin and turns it into a rotation around baseOffset. Size and
 * position setters shift the segment by fractions of its own size. Any child is placed on a circle
 * around the parent using the latest rotation.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.sprite.MeshSprite;

import javax.microedition.khronos.opengles.GL10;

//Used by the enemy wing sprites to draw their wings.
//Swings back and forth and optionally carries a child attached at its end point.

public class WingSegment extends MeshSprite {

    /**
     * velocityX is a fraction of height subtracted in setY, and velocityY is a fraction of width
     * subtracted in setX.
     */
    public float velocityX;
    public float velocityY;
    public float scaleX;
    public float scaleY;
    public float radius;
    public WingSegment child;
    public float spin;
    public float phaseOffset;
    public float angle;
    public boolean animated;
    public float spinMultiplier = 1.0f;
    public float amplitude = 20.0f;
    public float baseOffset = 0.0f;
    
    final SpaceEnemy owner;
    
	public WingSegment(SpaceEnemy s) {
		super();
		owner = s;
	    velocityX = 0.0f;
	    velocityY = 0.0f;
	    scaleX = 1.0f;
	    scaleY = 1.0f;
	    child = null;
	    spin = 3.0f;
	    phaseOffset = 0.0f;
	    angle = 0.0f;
	    animated = true;
	    spinMultiplier = 1.0f;
	    amplitude = 20.0f;
	    baseOffset = 0.0f;
	    
		angle = 0.0f;
		
	}
	
	@Override
	public void update(float z)
	{
		
		if (!hidden)
		{	
			if (animated)
			{
				angle += spin * spinMultiplier;
				// Subtracting 360 once keeps angle in range for any positive spin up to 360 per
				// update. With spin 6, a full swing takes 60 updates.
				if (angle > 360.0f)
					angle -= 360.0f;
				rotation = (float)(baseOffset + Math.sin(Math.toRadians(angle)) * amplitude);
			}

			if (child != null)
				child.update(z);
		}

	}

    @Override
    public void setWidth(int w)
    {
    	// The child receives the already scaled width and scales it again by its own scaleX. For
    	// example, w 200 with scaleX 0.21875 gives 43 here, and 43 for a child at scale 1.
    	int newWidth = (int)(w * scaleX);
    	super.setWidth(newWidth);
    	if (child != null)
    		child.setWidth(newWidth);
    }

    @Override
    public void setTexture(TextureSlot t)
    {
    	super.setTexture(t);
    	if (child != null)
    		child.setTexture(t);
    }
	
    @Override
    public void draw(GL10 g)
    {
    	// The child is drawn first, so the parent covers it.
    	if (child != null)
    		child.draw(g);
    	super.draw(g);
    }

	
	@Override
	public void hide()
    {
		super.hide();
		if (child != null)
			child.hide();
    }
	
	@Override
	public void setAlpha(float s)
	{
		super.setAlpha(s);
		if (child != null)
			child.setAlpha(s);
	}
	
	@Override
	public void setHeight(int h)
	{
		int newHeight = (int)(h * scaleY);
		super.setHeight(newHeight);
		if (child != null)
			child.setHeight(newHeight);
	}
	
	@Override
	public void show()
	{
		super.show();
		if (child != null)
			child.show();
	}
	
	@Override
	public void setX(float x)
	{
		// The shift uses width, so setWidth must run before setX for the offset to match the
		// current size.
		x -= (velocityY * width);
		super.setX(x);
		if (child != null)
			child.setX(x + (float)(Math.sin(Math.toRadians(rotation + phaseOffset)) * radius * width));
	}
	
	@Override
	public void setY(float y)
	{
		y -= (velocityX * height);
		super.setY(y);
		// Uses radius times width on both axes, with the rotation from the latest update plus
		// phaseOffset.
		if (child != null)
			child.setY(y - (float)(Math.cos(Math.toRadians(rotation + phaseOffset)) * radius * width));
	}

}
