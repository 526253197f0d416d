package com.velneVex.spaceSaw.tutorial;

// ---------------------------------------------------------------------------

class ShowHookButtonsNowRunnable implements Runnable {
	/**
	 * Posted 0.5 s into step 1; runs the first hook cycle with no 2 s wait.
	 */
	final TutorialScreen owner;

	ShowHookButtonsNowRunnable(final TutorialScreen screen) {
		owner = screen;
	}

	@Override
	public void run() {
		owner.showHookButtons(true);
	}
}
