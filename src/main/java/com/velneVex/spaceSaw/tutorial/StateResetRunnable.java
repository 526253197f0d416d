package com.velneVex.spaceSaw.tutorial;

/**
 * Moves the tutorial to step 2, stops waiting and sets ready to true
 */
class StateResetRunnable implements Runnable {

   final TutorialScreen owner;

   StateResetRunnable(TutorialScreen screen) {
      owner = screen;
   }

   @Override
   public void run() {
      // Running it twice leaves the same state: step 2, waiting false, ready true.
      owner.step = 2;
      owner.waiting = false;
      owner.ready = true;
   }
}
