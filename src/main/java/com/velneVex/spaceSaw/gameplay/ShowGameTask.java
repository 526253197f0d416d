package com.velneVex.spaceSaw.gameplay;

/**
 * Deferred call that shows the completion state.
 */
class ShowGameTask implements Runnable {
  
  final GameScreen screen;

  ShowGameTask(GameScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void run() {
    screen.showCompletion(true);
  }

}
