package com.velneVex.spaceSaw.gameplay;

/**
 * Runnable wrapper that calls chainManager.resetSpeed; it has the same effect as EnemySpeedUpEndTask.
 */
class EnemySpeedDownEndTask implements Runnable {
	final GameScreen game;

	EnemySpeedDownEndTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.chainManager.resetSpeed();
	}
}
