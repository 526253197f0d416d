package com.velneVex.spaceSaw.gameplay;

/**
 * Runnable wrapper that calls chainManager.resetSpeed when it is run.
 */
class RefreshTask implements Runnable {
	final GameScreen game;

	RefreshTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.chainManager.resetSpeed();
	}
}
