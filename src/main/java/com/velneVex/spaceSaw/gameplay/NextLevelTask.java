package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.SpaceSawActivity;

/**
 * Blocks touch at once, then runs NextLevelFinishTask on uiHandler after 500 ms.
 */
class NextLevelTask implements Runnable {
	final GameScreen game;

	NextLevelTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.getActivity().blockTouch();
		SpaceSawActivity.uiHandler.postDelayed(
				new NextLevelFinishTask(this), 500L);
	}
}
