package com.velneVex.spaceSaw.gameplay;

class DelayedEndFinishTask implements Runnable {
	final DelayedEndTask parent;

	DelayedEndFinishTask(DelayedEndTask obj) {
		parent = obj;
	}

	/**
	 * Touch is blocked and the state set to dirty before nextLevel runs.
	 */
	@Override
	public void run() {
		parent.game.getActivity().blockTouch();
		parent.game.gameState = GameState.dirty;
		parent.game.missionPanel.nextButton.setAlpha(0.5f);
		parent.game.nextLevel();
	}
}
