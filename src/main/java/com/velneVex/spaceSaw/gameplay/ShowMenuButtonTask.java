/*
 * Fades in the main menu button and slides it up into place using two tweens stored in the
 * screen's shared tweens array. It then makes the store icon and credit label fully opaque if they
 * exist.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseOutQuart;

class ShowMenuButtonTask implements Runnable {
  
  final GameScreen screen;

  ShowMenuButtonTask(GameScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    final Tween screenAlpha = new Tween(screen.mainMenuButton, TweenProperty.alpha, new EaseOutQuart(), 0.0f, 1.0f, 1.0);
    // Slots 5 and 6 belong to this task; the other show tasks use 0 to 4, so their tweens do not
    // overwrite each other.
    screen.tweens[5] = screenAlpha;
    screenAlpha.start();
    
    // The button rises from menuSlideOffset below bottomY to bottomY in 0.5 s, so it stops moving
    // before its 1 s fade ends.
    int y1 = GameScreen.bottomY + Settings.menuSlideOffset;
    int y2 = GameScreen.bottomY;
    
    final Tween screenTween1 = new Tween(screen.mainMenuButton, TweenProperty.y, new EaseOutQuart(), y1, y2, 0.5);
    screen.tweens[6] = screenTween1;
    screenTween1.start();
    
    // Either may be null, so each is checked on its own.
    if(screen.storeIcon != null) {
      screen.storeIcon.setAlpha(1f);
    }
    
    if(screen.creditLabel != null) {
      screen.creditLabel.setAlpha(1f);
    }
  }
}
