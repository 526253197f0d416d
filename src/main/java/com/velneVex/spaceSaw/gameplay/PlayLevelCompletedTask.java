/*
 * Runnable that plays the level-completed sound through SoundManager with arguments 1.0f and 0.5f.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;

class PlayLevelCompletedTask implements Runnable {
  
  final GameScreen screen;

  PlayLevelCompletedTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    SoundManager.playSoundAtVolume(R.raw.lvl_completed, 1.0f, 0.5f);
  }

}
