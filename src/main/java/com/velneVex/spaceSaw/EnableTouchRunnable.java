/*
 * Runnable that re-enables touch on the shared activity when it runs.
 */
package com.velneVex.spaceSaw;

class EnableTouchRunnable implements Runnable
{
	final SpaceSawActivity activity;

	EnableTouchRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.enableTouch();
	}
}
