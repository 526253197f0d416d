/*
 * Fades in the restart button over one second and slides it over half a second, storing both
 * tweens in slots 3 and 4 of the screen's tweens array.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseOutQuart;

class ShowRestartButtonTask implements Runnable {
  
  final GameScreen screen;

  ShowRestartButtonTask(GameScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    final Tween screenAlpha = new Tween(screen.restartButton, TweenProperty.alpha, new EaseOutQuart(), 0.0f, 1.0f, 1.0);
    screen.tweens[3] = screenAlpha;
    screenAlpha.start();
    
    int y1 = GameScreen.bottomY + Settings.restartSlideOffset;
    // The resting y sits Settings.labelWidth below bottomY, so the button settles at a different
    // height from the main menu button.
    int y2 = GameScreen.bottomY + Settings.labelWidth;
    
    final Tween screenTween1 = new Tween(screen.restartButton, TweenProperty.y, new EaseOutQuart(), y1, y2, 0.5);
    screen.tweens[4] = screenTween1;
    screenTween1.start();
  }
}
