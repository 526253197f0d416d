package com.velneVex.spaceSaw;

import com.velneVex.spaceSaw.engine.Task;

class PreloadCallback implements Task
{
	final PreloadAssetsTask parent;

	PreloadCallback(PreloadAssetsTask p)
	{
		parent = p;
	}

	/**
	 * Sets the gauge to 100, flags needsRestore, and sends doneMessage as the MessageRouter code.
	 */
	@Override
	public void execute()
	{
		parent.progress.setFillPercent(100);
		parent.activity.needsRestore = true;
		
		SpaceSawActivity.messageRouter.sendMessage(SpaceSawActivity.messageRouter.obtainMessage(parent.doneMessage));
	}
}
