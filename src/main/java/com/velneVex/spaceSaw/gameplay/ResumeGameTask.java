/*
 * Runnable that calls the screen's resumeGame when run.
 */
package com.velneVex.spaceSaw.gameplay;

class ResumeGameTask implements Runnable {
  
  final GameScreen screen;

  ResumeGameTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    screen.resumeGame();
  }

}
