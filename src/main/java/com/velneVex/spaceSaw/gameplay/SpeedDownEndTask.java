package com.velneVex.spaceSaw.gameplay;

/**
 * Resets currentSpeed to baseSpeed; it has the same effect as SpeedUpEndTask.
 */
class SpeedDownEndTask implements Runnable {
	final GameScreen game;

	SpeedDownEndTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.currentSpeed = game.baseSpeed;
	}
}
