/*
 * Runnable that calls the screen's showEndButtons.
 */
package com.velneVex.spaceSaw.gameplay;

class ShowEndButtonsTask implements Runnable {
  
  final GameScreen screen;
  
  ShowEndButtonsTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    screen.showEndButtons();
  }

}
