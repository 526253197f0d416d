/*
 * When a section's opening tween completes, marks that section selected and makes section buttons
 * 1 to 8 fully visible. It also shows the total score and credit on the score panel.
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.hud.SlotButton;
import com.velneVex.tween.OnCompleteListener;

class SectionOpenedCallback implements OnCompleteListener
{
	final SpaceSawActivity activity;
	final SlotButton section;

	SectionOpenedCallback(SpaceSawActivity a, SlotButton s)
	{
		activity = a;
		section = s;
	}
	
	@Override
	public void onComplete()
	{
		section.selected = true;
		
		for (int i = 1; i <= 8; i++)
		{
			activity.sectionButtons[i].setAlpha(1f);
		}
		
		activity.scorePanel.setTotal(SaveData.getTotalScore());
		activity.scorePanel.setMultiplier(SaveData.getCredit());
		activity.scorePanel.setAlpha(1f);
	}
}
