/*
 * Posted one second into step 1 by startStep1, it lets touches through again by clearing
 * touchBlocked and setting tutorialStep to 1, which turns on shouldBlock's step-1 filtering.
 */
package com.velneVex.spaceSaw.tutorial;

// ---------------------------------------------------------------------------

class ArmStepRunnable implements Runnable {
	final TutorialScreen owner;

	ArmStepRunnable(final TutorialScreen screen) {
		owner = screen;
	}

	@Override
	public void run() {
		owner.touchBlocked = false;
		owner.tutorialStep = 1;
		owner.getActivity().resetTouchBlock();
	}
}
