package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;
import com.velneVex.tween.easing.EaseOutQuart;

/**
 * Fades the first tutorial sprite out while sliding it, and fades the arrow row (repeatingBanner) in.
 */
class PerfectLabelExitRunnable implements Runnable {

   final TutorialScreen owner;

   PerfectLabelExitRunnable(TutorialScreen screen) {
      owner = screen;
   }

   @Override
   public void run() {
      // Fade the first sprite out
      owner.tweens[2] = new Tween(owner.labels[0], TweenProperty.alpha, new EaseOutQuart(), 1F, 0F, .5d);
      owner.tweens[2].start();
      // The sprite moves by 2 × tutorialIconSize around mid-height. With bottomY 0, scaledHeight
      // 800 and icon 60, it goes 460 → 340.
      int start = GameScreen.bottomY + GameScreen.scaledHeight / 2 + Settings.tutorialIconSize;
      int end = GameScreen.bottomY + GameScreen.scaledHeight / 2 - Settings.tutorialIconSize;
      owner.tweens[3] = new Tween(owner.labels[0], TweenProperty.y, new EaseOutQuart(), start, end, .5d);
      owner.tweens[3].start();

      // Tweens 2, 3 and 5 start together with the same .5 duration, so the slide, the fade-out and
      // the arrow row fade-in run side by side.
      owner.tweens[5] = new Tween(owner.repeatingBanner, TweenProperty.alpha, new EaseInQuint(), 0F, 1F, .5d);
      owner.tweens[5].start();
   }
}
