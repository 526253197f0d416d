/*
 * Fades in the mission panel and slides it from scoreSlideOffset to scoreBarOffset below bottomY.
 * Both tweens last one second, so they end together, and they are kept in slots 0 and 1 of the
 * screen's tweens array.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseOutQuart;

class ShowResultPanelTask implements Runnable {
  
  final GameScreen screen;

  ShowResultPanelTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    final Tween screenAlpha = new Tween(screen.missionPanel, TweenProperty.alpha, new EaseOutQuart(), 0.0f, 1.0f, 1.0);
    screen.tweens[0] = screenAlpha;
    screenAlpha.start();
    
    int y1 = GameScreen.bottomY + Settings.scoreSlideOffset;
    int y2 = GameScreen.bottomY + Settings.scoreBarOffset;
    final Tween screenTween1 = new Tween(screen.missionPanel, TweenProperty.y, new EaseOutQuart(), y1, y2, 1.0);
    screen.tweens[1] = screenTween1;
    screenTween1.start();
  }

}
