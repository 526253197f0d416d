package com.velneVex.spaceSaw.gameplay;

/**
 * Resets currentSpeed to baseSpeed; SyncFlagTaskB and SyncFlagTaskC do the same.
 */
class SyncFlagTask implements Runnable {
	final GameScreen game;

	SyncFlagTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.currentSpeed = game.baseSpeed;
	}
}
