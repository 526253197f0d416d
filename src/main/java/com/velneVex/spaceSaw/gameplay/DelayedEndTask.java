package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * Blocks touch at once, then runs DelayedEndFinishTask on uiHandler after 500 ms.
 */
class DelayedEndTask implements Runnable {
	final GameScreen game;

	DelayedEndTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.getActivity().blockTouch();
		SpaceSawActivity.uiHandler.postDelayed(
				new DelayedEndFinishTask(this), 500L);
	}
}
