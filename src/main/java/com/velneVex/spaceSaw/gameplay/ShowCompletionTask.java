/*
 * Runnable that calls the screen's showCompletion with true.
 */
package com.velneVex.spaceSaw.gameplay;

class ShowCompletionTask implements Runnable {
  
  final GameScreen screen;

  ShowCompletionTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    screen.showCompletion(true);
  }

}
