package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseOutQuart;

/**
 * Fades pauseMenu in and moves it on y over duration 1.0.
 */
class ShowPauseMenuTask implements Runnable {
	final GameScreen game;

	ShowPauseMenuTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		// tweens slot 1 is also written by IntroAnimTask, so whichever task runs later
		// replaces the earlier tween.
		game.tweens[1] = new Tween(game.pauseMenu,
				TweenProperty.alpha, new EaseOutQuart(),
				0.0F, 1.0F, 1.0);
		game.tweens[1].start();
		int start = GameScreen.bottomY + Settings.screenWidth;
		int end = GameScreen.bottomY + Settings.menuOffsetY;
		game.tweens[2] = new Tween(game.pauseMenu,
				TweenProperty.y, new EaseOutQuart(),
				start, end, 1.0);
		game.tweens[2].start();
	}
}
