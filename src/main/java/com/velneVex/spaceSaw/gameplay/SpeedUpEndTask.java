package com.velneVex.spaceSaw.gameplay;

/**
 * Resets currentSpeed to baseSpeed; SpeedDownEndTask and MoneyEndTask do the same.
 */
class SpeedUpEndTask implements Runnable {
	final GameScreen game;

	SpeedUpEndTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.currentSpeed = game.baseSpeed;
	}
}
