/*
 * Sets the activity's menuShip alpha to 1 when run.
 */
package com.velneVex.spaceSaw;

class ShowMenuShipRunnable implements Runnable
{
	final SpaceSawActivity activity;

	ShowMenuShipRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.menuShip.setAlpha(1f);
	}
}
