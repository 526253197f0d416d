package com.velneVex.spaceSaw.tutorial;

/**
 * Moves the tutorial to step 2, lets touches through again and readies the first touch
 */
class StateResetRunnable implements Runnable {

   final TutorialScreen owner;

   StateResetRunnable(TutorialScreen screen) {
      owner = screen;
   }

   @Override
   public void run() {
      // Running it twice leaves the same state: step 2, touchBlocked false, firstTouch true.
      owner.tutorialStep = 2;
      owner.touchBlocked = false;
      owner.firstTouch = true;
   }
}
