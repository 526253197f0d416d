/*
 * Restarts the level with touch blocked, state dirty and replayButton half-faded, then has the
 * activity reset the touch block after 500.
 */
package com.velneVex.spaceSaw.gameplay;

class RestartLevelFinishTask implements Runnable {
	final RestartLevelTask parent;

	RestartLevelFinishTask(RestartLevelTask obj) {
		parent = obj;
	}

	@Override
	public void run() {
		parent.game.getActivity().blockTouch();
		parent.game.gameState = GameState.dirty;
		parent.game.missionPanel.replayButton.setAlpha(0.5f);
		parent.game.restartLevel();
		parent.game.getActivity().resetTouchBlockLater(500);
	}
}
