/*
 * Uranus boss ship: initShip sizes it to bossSize and centers it in the play area. It then creates
 * the body, the blast and two swaying wings, applies size and position to them, and sets the wing
 * pivots last.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;

public class UranusShip extends EnemyShip
{
	public UranusShip() {
		super();
		// The texture field holds the Uranus sheet here; the body and both wings draw from it.
		texture = SpaceSawActivity.getResourceCache().loadTexture(R.drawable.enemies_uranus);
		initShip ();
	}

	@Override
	protected void initShip() {
		
		// Width and height both become bossSize through the chained assignment.
		width = height = Settings.bossSize;
		posX = GameScreen.borderLeft + GameScreen.scaledHeight / 2;
		posY = GameScreen.borderTop + GameScreen.scaledHeight / 2;
		
		radius = Settings.bossRepeatCount;
		offsetY = Settings.bossOffsetY;
		
		velocityY = 0;
		velocityX = 0;
		
		body = new UranusShipBody (this, texture);
		
		blast = new BlastShot (this, SpaceSawActivity.getResourceCache().loadTexture(R.drawable.blast2));
		// The left wing swings with a rising phase and the right wing with a falling one. Their
		// source rects share y and size and differ only in x.
		leftWing = new ClockwiseSwayPart (this);
		leftWing.setTexture(texture);
		leftWing.setRectSized(0.0078125f,0.7529297f, 0.04296875f, 0.068359375f, true);
		rightWing = new CounterSwayPart (this);
		rightWing.setTexture(texture);
		rightWing.setRectSized(0.06542969f,0.7529297f, 0.04296875f, 0.068359375f, true);
		
		setWidth (this.width);
		setHeight (this.height);
		// setY runs before setX, and setPivot comes only after size and position are applied.
		setY(posY);
		setX(posX);
		leftWing.setPivot(-0.82f, -0.97f);
		rightWing.setPivot(0.82f, -0.97f);
	}
	
	

}
