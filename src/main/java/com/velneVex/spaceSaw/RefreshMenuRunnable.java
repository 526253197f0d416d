/*
 * Shows the total score and credit on the score panel, then clears the touch block before
 * re-enabling touch input.
 */
package com.velneVex.spaceSaw;

class RefreshMenuRunnable implements Runnable
{
	final SpaceSawActivity activity;

	RefreshMenuRunnable(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public void run()
	{
		activity.scorePanel.setTotal(SaveData.getTotalScore());
		activity.scorePanel.setMultiplier(SaveData.getCredit());
		activity.scorePanel.setAlpha(1f);
		
		activity.resetTouchBlock();
		activity.enableTouch();
	}
}
