/*
 * Last stage of one blade-hint cycle. It fades the three blades from 0.6 to 0 over 0.2 in slots
 * 11, 24 and 25. Nothing chains from here, because the next cycle was already queued by
 * BladeHintFadeInRunnable.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

// ---------------------------------------------------------------------------

class HookRowFadeRunnable implements Runnable {
	/**
	 * owner.owner.owner.owner reaches the TutorialScreen through BladeHintShownListener and
	 * BladeHintFadeInRunnable.
	 */
	final BladeHintMovedListener owner;

	HookRowFadeRunnable(final BladeHintMovedListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		// Starting at 0.6 matches the alpha that the slide tweens held, so the blades fade out
		// without first jumping to a different brightness.
		owner.owner.owner.owner.tweens[11] = new Tween(owner.owner.owner.owner.bladeLeft,
				TweenProperty.alpha, new EaseInQuint(), 0.6f, 0f, 0.2f);
		owner.owner.owner.owner.tweens[11].start();

		owner.owner.owner.owner.tweens[24] = new Tween(owner.owner.owner.owner.bladeMiddle,
				TweenProperty.alpha, new EaseInQuint(), 0.6f, 0f, 0.2f);
		owner.owner.owner.owner.tweens[24].start();

		owner.owner.owner.owner.tweens[25] = new Tween(owner.owner.owner.owner.bladeRight,
				TweenProperty.alpha, new EaseInQuint(), 0.6f, 0f, 0.2f);
		owner.owner.owner.owner.tweens[25].start();
    }
}
