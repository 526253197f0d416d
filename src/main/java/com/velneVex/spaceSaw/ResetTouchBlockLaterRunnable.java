/*
 * Runnable that calls the activity's resetTouchBlock when it runs.
 */
package com.velneVex.spaceSaw;

class ResetTouchBlockLaterRunnable implements Runnable
{
	final SpaceSawActivity activity;

	ResetTouchBlockLaterRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.resetTouchBlock();
	}
}
