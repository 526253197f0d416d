/*
 * When a tween completes, restores the five level buttons of the selected section to full size and
 * opacity and shows their counters. It then shows the section's group score and the credit on the
 * score panel.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.OnCompleteListener;

class LevelRowCallback implements OnCompleteListener
{
	final SpaceSawActivity activity;

	LevelRowCallback(SpaceSawActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onComplete()
	{
		for (int i = 1; i <= 5; i++)
		{
			// Buttons are stored five per section starting at index 1: section 1 uses 1-5 and
			// section 2 uses 6-10, so selectedSection must be at least 1; null slots are skipped.
			int index = (activity.selectedSection - 1) * 5 + i;
			
			if (activity.levelButtons[index] != null)
			{
				activity.levelButtons[index].setWidth(Settings.levelButtonResetSize);
				activity.levelButtons[index].setHeight(Settings.levelButtonResetSize);
				
				activity.levelButtons[index].setAlpha(1f);
				activity.levelButtons[index].reset();
				activity.levelButtons[index].showCounter();
			}
		}
		
		activity.scorePanel.setCounter(SaveData.getGroupScore(activity.selectedSection - 1), 1);
		activity.scorePanel.setMultiplier(SaveData.getCredit());
		activity.scorePanel.setAlpha(1f);
	}
}
