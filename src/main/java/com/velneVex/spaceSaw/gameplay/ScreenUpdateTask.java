package com.velneVex.spaceSaw.gameplay;

/**
 * Deferred call that shows the end buttons on the screen.
 */
class ScreenUpdateTask implements Runnable {
  
  final GameScreen screen;
  
  ScreenUpdateTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    screen.showEndButtons();
  }

}
