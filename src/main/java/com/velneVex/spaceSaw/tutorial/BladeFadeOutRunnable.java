/*
 * Run later on the UI handler, it fades bladeLeft's alpha from 1 to 0 over .2 with EaseInQuint.
 * The tween is stored in tweens[11], replacing whatever was there, and started at once.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

class BladeFadeOutRunnable implements Runnable {

   final DelayedStarter owner;

   BladeFadeOutRunnable(DelayedStarter starter) {
      owner = starter;
   }

   @Override
   public void run() {
      // Fade the blade out, as HookRowFadeRunnable does in slot 11
      owner.owner.owner.owner.tweens[11] = new Tween(owner.owner.owner.owner.bladeLeft, TweenProperty.alpha, new EaseInQuint(), 1f, 0f, .2f);
      owner.owner.owner.owner.tweens[11].start();
   }
}
