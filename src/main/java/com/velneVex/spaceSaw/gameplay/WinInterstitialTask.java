/*
 * Runnable that asks the screen's activity to cache an interstitial when run.
 */
package com.velneVex.spaceSaw.gameplay;

class WinInterstitialTask implements Runnable {
  
  final GameScreen screen;
  
  WinInterstitialTask(GameScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    screen.getActivity().cacheInterstitial();
  }

}
