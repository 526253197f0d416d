/*
 * Runnable wrapper that clears the activity's touch block when run.
 */
package com.velneVex.spaceSaw;

class ResetTouchBlockRunnable implements Runnable
{
	final SpaceSawActivity activity;

	ResetTouchBlockRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.resetTouchBlock();
	}
}
