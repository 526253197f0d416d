/*
 * Finishes game-screen loading: sets the overlay to 100, then asks MessageRouter to start the
 * tutorial (code 5) or the game (code 2).
 */
package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Task;

class LoadGameScreenCallback implements Task
{
	final LoadGameScreenTask parent;

	LoadGameScreenCallback(LoadGameScreenTask p)
	{
		parent = p;
	}

	@Override
	public void execute()
	{
		parent.activity.loadingOverlay.setFillPercent(100);
		SpaceSawActivity.messageRouter.sendMessage(SpaceSawActivity.messageRouter.obtainMessage((parent.showTutorial ? 5 : 2)));
	}
}
