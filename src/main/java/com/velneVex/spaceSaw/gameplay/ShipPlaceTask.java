/*
 * Attaches the cursor to a SawBlade at half its length from the start, switches cursor mode to 2,
 * unlocks input, stamps placedTime and moves speedRing there.
 */
package com.velneVex.spaceSaw.gameplay;

import android.os.SystemClock;

class ShipPlaceTask implements Runnable {
	final GameScreen game;
	final SawBlade target;

	ShipPlaceTask(GameScreen obj, SawBlade target) {
		game = obj;
		this.target = target;
	}

	@Override
	public void run() {
		game.playerCursor.overlay = target;
		// Move the cursor half the target's length along its direction
		game.playerCursor.touchX = target.startX
				+ (target.direction == 1 ? target.length / 2
						: target.direction == 3 ? -target.length / 2 : 0);
		// Directions 0 and 2 shift y by plus or minus half the length; e.g. startY 200, length 60,
		// direction 2 gives 170.
		game.playerCursor.touchY = target.startY
				+ (target.direction == 0 ? target.length / 2
						: target.direction == 2 ? -target.length / 2 : 0);
		game.playerCursor.setMode(2);
		game.inputLocked = false;
		game.placed = true;
		game.placedTime = SystemClock.uptimeMillis();
		game.speedRing.setX(game.playerCursor.touchX);
		game.speedRing.setY(game.playerCursor.touchY);
	}
}
