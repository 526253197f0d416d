package com.velneVex.spaceSaw.gameplay;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseOutQuart;

/**
 * Fades in the result banner over half a second, stored in slot 2.
 */
class ShowResultBannerTask implements Runnable {
  
  final GameScreen screen;
  @Override
  public void run() {
    final Tween screenAlpha = new Tween(screen.resultBanner, TweenProperty.alpha, new EaseOutQuart(), 0.0f, 1.0f, 0.5);
    screen.tweens[2] = screenAlpha;
    screenAlpha.start();
  }

  ShowResultBannerTask(GameScreen screen) {
    this.screen = screen;
  }
}
