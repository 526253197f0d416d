/*
 * Plays the teleport sound and then calls teleport on the screen's player cursor; the sound call
 * comes first.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SoundManager;

class TeleportTask implements Runnable {
  
  final GameScreen screen;

  TeleportTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    SoundManager.playSound(R.raw.teleport2);
    screen.playerCursor.teleport();
  }

}
