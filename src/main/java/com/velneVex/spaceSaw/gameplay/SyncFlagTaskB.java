package com.velneVex.spaceSaw.gameplay;

/**
 * Resets currentSpeed to baseSpeed; it has the same effect as SyncFlagTask.
 */
class SyncFlagTaskB implements Runnable {
	final GameScreen game;

	SyncFlagTaskB(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.currentSpeed = game.baseSpeed;
	}
}
