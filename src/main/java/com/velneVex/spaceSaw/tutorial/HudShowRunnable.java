package com.velneVex.spaceSaw.tutorial;

class HudShowRunnable implements Runnable {

   final TutorialScreen owner;

   HudShowRunnable(TutorialScreen tutorialScreen) {
      owner = tutorialScreen;
   }

   /**
    * Only enables input, so running it again just enables touch again.
    */
   @Override
   public void run() {
      owner.getActivity().enableTouch();
   }
}
