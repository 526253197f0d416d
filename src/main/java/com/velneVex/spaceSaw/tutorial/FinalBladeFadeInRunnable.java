package com.velneVex.spaceSaw.tutorial;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

// ---------------------------------------------------------------------------

class FinalBladeFadeInRunnable implements Runnable {
	/**
	 * Fades the left blade fully in, then schedules the next cycle 3 s later through
	 * showFinalBladeHint. It reuses slots 9 and 10.
	 */
	final TutorialScreen owner;

	FinalBladeFadeInRunnable(final TutorialScreen screen) {
		owner = screen;
	}

	@Override
	public void run() {
		owner.tweens[9] = new Tween(owner.bladeLeft,
				TweenProperty.alpha, new EaseInQuint(), 0, 1f, 0.3f);
		owner.tweens[9].start();
		
		owner.tweens[9].setListener(new FinalBladeShownListener(this));
		owner.showFinalBladeHint(false);
	}
}
