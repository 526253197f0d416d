package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInOutQuart;

/**
 * Slides the second tutorial sprite to its final spot, ends the step and shows the panel.
 */
class FinalStepRunnable implements Runnable {

   final LabelSwapRunnable owner;

   FinalStepRunnable(LabelSwapRunnable screen) {
      owner = screen;
   }

   @Override
   public void run() {
      // Starts where tween 9 ended. The end is the absolute columnOffset, not an offset from
      // mid-height.
      int start = GameScreen.bottomY + GameScreen.scaledHeight / 2 + Settings.tutorialIconSize;
      int end = Settings.columnOffset;
      owner.owner.tweens[1] = new Tween(owner.owner.labels[1], TweenProperty.y, new EaseInOutQuart(), start, end, .5d);
      owner.owner.tweens[1].start();
      // Step becomes -1 and touchBlocked false before showFinalBladeHint, so anything it triggers sees that
      // state.
      owner.owner.touchBlocked = false;
      owner.owner.tutorialStep = -1;
      owner.owner.showFinalBladeHint(true);
   }
}
