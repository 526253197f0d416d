package com.velneVex.spaceSaw.tutorial;

class EnableInputRunnable implements Runnable {

   final TutorialScreen owner;

   EnableInputRunnable(TutorialScreen tutorialScreen) {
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
