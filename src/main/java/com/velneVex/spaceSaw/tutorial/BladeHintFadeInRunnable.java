/*
 * First stage of one blade-hint cycle. It fades the three hint blades from alpha 0 to 0.6 in tween
 * slots 9, 20 and 21, then chains the slide through BladeHintShownListener.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInQuint;

// ---------------------------------------------------------------------------

class BladeHintFadeInRunnable implements Runnable
{
	final TutorialScreen owner;

	BladeHintFadeInRunnable(final TutorialScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.tweens[9] = new Tween(owner.bladeLeft,
				TweenProperty.alpha, new EaseInQuint(), 0f, 0.6f, 0.3f);
		owner.tweens[9].start();

		owner.tweens[20] = new Tween(owner.bladeMiddle,
				TweenProperty.alpha, new EaseInQuint(), 0f, 0.6f, 0.3f);
		owner.tweens[20].start();

		owner.tweens[21] = new Tween(owner.bladeRight,
				TweenProperty.alpha, new EaseInQuint(), 0f, 0.6f, 0.3f);
		owner.tweens[21].start();

		// Only the left blade's tween gets the listener, because all three start together with the
		// same duration.
		owner.tweens[9].setListener(new BladeHintShownListener(this));
		// Queues the next cycle 2000 ms ahead, so the hint keeps repeating until the screen is
		// stopped.
		owner.showBladeHint(false);
	}

}
