package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * Blocks touch at once, then runs DelayedStartFinishTask on uiHandler 500 ms later.
 */
class DelayedStartTask implements Runnable {
	final GameScreen game;

	DelayedStartTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.getActivity().blockTouch();
		SpaceSawActivity.uiHandler.postDelayed(new DelayedStartFinishTask(
				this), 500L);
	}
}
