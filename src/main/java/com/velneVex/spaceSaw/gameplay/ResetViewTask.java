/*
 * Same three activity calls as ClearViewTask: reset the touch block, enable touch, resume input.
 */
package com.velneVex.spaceSaw.gameplay;

class ResetViewTask implements Runnable {
	final GameScreen game;

	ResetViewTask(GameScreen obj) {
		game = obj;
	}

	@Override
	public void run() {
		game.getActivity().resetTouchBlock();
		game.getActivity().enableTouch();
		game.getActivity().resumeInput();
	}
}
