/*
 * Spawns random events on GameScreen, then calls scheduleNextTick after them.
 */
package com.velneVex.spaceSaw.gameplay;

class RandomEventsTask implements Runnable {
	final GameScreen game;

	RandomEventsTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.spawnRandomEvents();
		game.scheduleNextTick();
	}
}
