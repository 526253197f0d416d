package com.velneVex.spaceSaw.gameplay;

/**
 * Deferred call that preloads an interstitial through the activity.
 */
class ShowHudTask implements Runnable {
  
  final GameScreen screen;
  
  ShowHudTask(GameScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    screen.getActivity().cacheInterstitial();
  }

}
