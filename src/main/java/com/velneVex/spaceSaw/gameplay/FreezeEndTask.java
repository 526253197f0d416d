package com.velneVex.spaceSaw.gameplay;

/**
 * Runnable wrapper that calls chainManager.resetSpeed; it has the same effect as EnemySpeedUpEndTask.
 */
class FreezeEndTask implements Runnable {
	final GameScreen game;

	FreezeEndTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.chainManager.resetSpeed();
	}
}
