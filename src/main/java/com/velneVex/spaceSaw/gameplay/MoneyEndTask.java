package com.velneVex.spaceSaw.gameplay;

/**
 * Resets currentSpeed to baseSpeed; it has the same effect as SpeedUpEndTask.
 */
class MoneyEndTask implements Runnable {
	final GameScreen game;

	MoneyEndTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.currentSpeed = game.baseSpeed;
	}
}
