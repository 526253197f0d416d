package com.velneVex.spaceSaw.gameplay;

/**
 * Runnable wrapper that calls chainManager.resetSpeed when it is run.
 */
class EnemySpeedUpEndTask implements Runnable {
	final GameScreen game;

	EnemySpeedUpEndTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.chainManager.resetSpeed();
	}
}
