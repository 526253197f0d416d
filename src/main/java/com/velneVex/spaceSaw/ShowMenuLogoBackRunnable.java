/*
 * Sets the activity's menuLogoBack alpha to 1, making it fully visible.
 */
package com.velneVex.spaceSaw;

class ShowMenuLogoBackRunnable implements Runnable
{
	final SpaceSawActivity activity;

	ShowMenuLogoBackRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.menuLogoBack.setAlpha(1f);
	}
}
