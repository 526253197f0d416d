/*
 * Makes the section button at the given index fully visible and resets it; the index must be a
 * valid sectionButtons slot.
 */
package com.velneVex.spaceSaw;

class ShowSectionButtonRunnable implements Runnable
{
	final SpaceSawActivity activity;
	final int index;

	ShowSectionButtonRunnable(SpaceSawActivity a, int i)
	{
		activity = a;
		index = i;
	}
	
	public void run()
	{
		activity.sectionButtons[index].setAlpha(1f);
		activity.sectionButtons[index].reset();
	}
}
