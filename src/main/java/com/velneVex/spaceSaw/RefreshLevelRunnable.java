/*
 * Shows the selected level's saved score and the current credit on the score panel, and makes the
 * panel fully visible.
 */
package com.velneVex.spaceSaw;

class RefreshLevelRunnable implements Runnable
{
	final SpaceSawActivity activity;

	RefreshLevelRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.scorePanel.setCounter(SaveData.getScore(activity.selectedLevel), 0);
		activity.scorePanel.setMultiplier(SaveData.getCredit());
		activity.scorePanel.setAlpha(1f);
	}
}
