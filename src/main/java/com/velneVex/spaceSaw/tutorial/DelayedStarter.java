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
   final FinalButtonListener owner;

   DelayedStarter(FinalButtonListener layer) {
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
