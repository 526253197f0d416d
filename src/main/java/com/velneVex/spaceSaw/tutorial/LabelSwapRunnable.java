package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInOutQuart;
import com.velneVex.tween.easing.EaseInQuint;

/**
 * Slides the third tutorial sprite out and the second one in, then schedules the final slide.
 */
class LabelSwapRunnable implements Runnable {
   final TutorialScreen owner;

   LabelSwapRunnable(TutorialScreen screen) {
      owner = screen;
   }

   @Override
   public void run() {
      // Tweens 6 to 9 all start here with a .5 duration, so both sprites move at once.
      owner.tweens[6] = new Tween(owner.labels[2], TweenProperty.alpha, new EaseInQuint(), 1F, 0F, .5d);
      owner.tweens[6].start();

      // labels[2] leaves from mid + tutorialIconSize to mid − slideDistance, where mid is bottomY
      // + scaledHeight / 2.
      int start = GameScreen.bottomY + GameScreen.scaledHeight / 2 + Settings.tutorialIconSize;
      int end = GameScreen.bottomY + GameScreen.scaledHeight / 2 - Settings.slideDistance;
      owner.tweens[7] = new Tween(owner.labels[2], TweenProperty.y, new EaseInOutQuart(), start, end, .5d);
      owner.tweens[7].start();

      owner.tweens[8] = new Tween(owner.labels[1], TweenProperty.alpha, new EaseInQuint(), 0F, 1F, .5d);
      owner.tweens[8].start();

      // labels[1] enters from mid + slideStartOffset and stops at mid + tutorialIconSize, the
      // same y FinalStepRunnable starts it from.
      start = GameScreen.bottomY + GameScreen.scaledHeight / 2 + Settings.slideStartOffset;
      end = GameScreen.bottomY + GameScreen.scaledHeight / 2 + Settings.tutorialIconSize;
      owner.tweens[9] = new Tween(owner.labels[1], TweenProperty.y, new EaseInOutQuart(), start, end, .5d);
      owner.tweens[9].start();
      // Passes this, so the final step reaches the screen through owner.owner, 1000 ms later.
      SpaceSawActivity.uiHandler.postDelayed(new FinalStepRunnable(this), 1000);
   }
}
