package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.sprite.MeshSprite;
import javax.microedition.khronos.opengles.GL10;

/**
 * Wing part that swings back and forth around its pivot; each update call while shown advances the
 * phase by 6, so one full swing takes 60 calls.
 */
public class ClockwiseSwayPart extends MeshSprite
{
	private float angle = 0;
	final EnemyShip owner;
	
	public ClockwiseSwayPart (EnemyShip owner) {
		super();
		this.owner = owner;
		// A random start phase in [0, 300) keeps several parts from swinging in step.
		angle = (float) (Math.random()*300);
	}
	
	@Override
	public void update (float time)
	{
		if (!hidden)
		{
			angle += 6;
			if (angle > 360) angle -= 360;		
			// Only the sine is used, so rotation stays within ±20. Hidden parts keep their phase
			// until shown again.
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
		super.setX(value - this.width * 0.5681818f);
	}
	
	@Override
	public void setY (float value)
	{
		super.setY(value - height * 0.78571427f);
	}

}
