package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * Blocks touch at once, then runs RestartLevelFinishTask on uiHandler 500 ms later.
 */
class RestartLevelTask implements Runnable {
	final GameScreen game;

	RestartLevelTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.getActivity().blockTouch();
		SpaceSawActivity.uiHandler.postDelayed(new RestartLevelFinishTask(
				this), 500L);
	}
}
