package com.velneVex.spaceSaw.gameplay;

import com.velneVex.tween.OnCompleteListener;

/**
 * When the tween ends it drops levelBanner, so readers must allow null.
 */
class ClearSpriteListener implements OnCompleteListener {
	final GameScreen game;
	
	ClearSpriteListener(GameScreen game) {
		this.game = game;
	}

	@Override
	public void onComplete() {
		game.levelBanner = null;
	}
}
