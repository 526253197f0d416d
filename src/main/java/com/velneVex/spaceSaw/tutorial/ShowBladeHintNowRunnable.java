/*
 * Posted 500 ms into step 1, it starts the blade-hint loop with no delay by calling
 * showBladeHint(true).
 */
package com.velneVex.spaceSaw.tutorial;

// ---------------------------------------------------------------------------

class ShowBladeHintNowRunnable implements Runnable {
	final TutorialScreen owner;

	ShowBladeHintNowRunnable(final TutorialScreen screen) {
		owner = screen;
	}

	@Override
	public void run() {
		owner.showBladeHint(true);
	}
}
