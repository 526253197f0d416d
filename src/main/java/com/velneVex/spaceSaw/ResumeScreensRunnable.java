/*
 * Hides the level screen, then adds the level sprites back, in that order.
 */
package com.velneVex.spaceSaw;

class ResumeScreensRunnable implements Runnable
{
	final SpaceSawActivity activity;

	ResumeScreensRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.hideLevels();
		activity.addLevelSprites();
	}
}
