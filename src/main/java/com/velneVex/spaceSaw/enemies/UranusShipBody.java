/*
 * Uranus boss body that reruns the ShipBody setup with new rects. It crops the 256-square cell at
 * 256,1024 and draws it centered at bossSize.
 */
package com.velneVex.spaceSaw.enemies;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;

public class UranusShipBody extends ShipBody
{
	final UranusShip ship;
	public UranusShipBody (UranusShip ship, TextureSlot texture)
	{
		super (ship, texture);
		this.ship = ship;
		
		
		centered = true;
		sourceRect = new Bounds ();
		drawRect = new Bounds ();
		sourceRect.left = 256;
		sourceRect.right = 1024;
		sourceRect.width = 256;
		sourceRect.height = 256;
		drawRect.width = (height = (short) (width = Settings.bossSize));
		drawRect.height = Settings.bossSize;
		// resetCrop runs again so the crop follows the replacement rects.
		resetCrop ();
	}

}
