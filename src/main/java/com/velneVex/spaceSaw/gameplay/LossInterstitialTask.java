/*
 * Runnable that asks the screen's activity to cache an interstitial when run.
 */
package com.velneVex.spaceSaw.gameplay;

class LossInterstitialTask implements Runnable {
  
  final GameScreen screen;
  
  LossInterstitialTask(GameScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    screen.getActivity().cacheInterstitial();
  }

}
