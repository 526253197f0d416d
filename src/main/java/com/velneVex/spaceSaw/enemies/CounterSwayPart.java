/*
 * Right-hand counterpart of the clockwise sway part: each update while shown lowers the phase by 6
 * and sets rotation to 20·sin(phase), so the wing swings between -20 and 20 degrees. The size
 * setters shrink the sprite, and the position setters offset it from the given anchor.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.sprite.MeshSprite;
import javax.microedition.khronos.opengles.GL10;

public class CounterSwayPart extends MeshSprite
{
	private float angle = 0;
	final EnemyShip owner;
	
	public CounterSwayPart (EnemyShip owner) {
		super();
		this.owner = owner;
		// The start phase is random in [0, 300), so separate parts begin at different points of
		// the swing.
		angle = (float) (Math.random()*300);
	}
	
	@Override
	public void update (float time)
	{
		if (!hidden)
		{
			angle -= 6;
			if (angle > 360) angle -= 360;		
			rotation = (float)(Math.sin(Math.toRadians(angle))*20);
		}		
	}
	
	@Override
	public void setWidth (int width)
	{
		super.setWidth((int)(width * 0.171875f));
	}
	
	@Override
	public void draw (GL10 gl)
	{
		super.draw(gl);		
	}
	
	@Override
	public void setHeight (int height)
	{
		super.setHeight((int)(height * 0.2734375f));	
	}
	
	@Override
	public void setX (float value)
	{
		// Shifts right by about 0.57 of the part's own scaled width. A width of 44 moves x by 25,
		// so setWidth must run before setX.
		super.setX(value + this.width * 0.5681818f);
	}
	
	@Override
	public void setY (float value)
	{
		super.setY(value - height * 0.78571427f);
	}

}
