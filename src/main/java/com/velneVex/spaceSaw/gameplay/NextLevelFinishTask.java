/*
 * Runs after NextLevelTask's delay: blocks touch, marks state dirty, half-fades nextButton, then
 * calls nextLevel.
 */
package com.velneVex.spaceSaw.gameplay;

class NextLevelFinishTask implements Runnable {
	final NextLevelTask parent;

	NextLevelFinishTask(NextLevelTask obj) {
		parent = obj;
	}

	@Override
	public void run() {
		parent.game.getActivity().blockTouch();
		parent.game.gameState = GameState.dirty;
		parent.game.missionPanel.nextButton.setAlpha(0.5f);
		parent.game.nextLevel();
	}
}
