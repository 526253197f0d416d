package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseOutQuart;

/**
 * Fades levelBanner in and moves it on y, each over duration 1.0, storing them in tweens
 * slots 0 and 1.
 */
class IntroAnimTask implements Runnable {
	final GameScreen game;

	IntroAnimTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.tweens[0] = new Tween(game.levelBanner,
				TweenProperty.alpha, new EaseOutQuart(),
				0.0F, 1.0F, 1.0);
		game.tweens[0].start();
		// For example, bottomY 800, panel height 100 and panelOffsetY 10 give a target y of 710.
		game.tweens[1] = new Tween(game.levelBanner,
				TweenProperty.y, new EaseOutQuart(),
				0.0F, GameScreen.bottomY - game.levelBanner.getHeight() + Settings.panelOffsetY, 1.0);
		game.tweens[1].start();
	}
}
