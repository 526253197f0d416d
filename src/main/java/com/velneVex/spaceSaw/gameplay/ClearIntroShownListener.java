/*
 * Tween completion callback that clears GameScreen's introShown flag once the tween ends.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.tween.OnCompleteListener;

class ClearIntroShownListener implements OnCompleteListener {
	final GameScreen game;
	
	ClearIntroShownListener(GameScreen game) {
		this.game = game;
	}

	@Override
	public void onComplete() {
		game.introShown = false;
	}
}
