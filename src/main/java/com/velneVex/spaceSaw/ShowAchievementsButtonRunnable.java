/*
 * Makes the activity's achievements button fully opaque when it runs.
 */
package com.velneVex.spaceSaw;

class ShowAchievementsButtonRunnable implements Runnable
{
	final SpaceSawActivity activity;

	ShowAchievementsButtonRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.achievementsButton.setAlpha(1f);
	}
}
