package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.tween.OnCompleteListener;

/**
 * Chains tween callbacks
 */
class DelayedStarter implements OnCompleteListener {

   /**
    * Kept so the delayed BladeFadeOutRunnable can reach the screen through owner.owner.owner.
    */
   final FinalBladeShownListener owner;

   DelayedStarter(FinalBladeShownListener layer) {
      owner = layer;
   }

   /**
    * Waits one second on the UI handler, then starts fading the blade out.
    */
   @Override
   public void onComplete() {
      SpaceSawActivity.uiHandler.postDelayed(new BladeFadeOutRunnable(this), 1000);
   }
}
