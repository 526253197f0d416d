package com.velneVex.spaceSaw.gameplay;

/**
 * Runnable wrapper that calls chainManager.resetSpeed; it has the same effect as RefreshTask.
 */
class RefreshTaskC implements Runnable {
	final GameScreen game;

	RefreshTaskC(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.chainManager.resetSpeed();
	}
}
