package com.velneVex.spaceSaw.gameplay;

/**
 * Deferred call that preloads an interstitial through the activity.
 */
class HideHudTask implements Runnable {
  
  final GameScreen screen;
  
  HideHudTask(GameScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    screen.getActivity().cacheInterstitial();
  }

}
