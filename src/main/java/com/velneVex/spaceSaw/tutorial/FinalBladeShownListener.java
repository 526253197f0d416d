/*
 * Continues the final blade hint once the left blade's fade-in in slot 9 completes. It replaces
 * slot 10 with a 0.3 s x tween on bladeLeft and hands that tween's completion to a DelayedStarter
 * built from this listener.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.OnCompleteListener;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInOutQuart;

// ---------------------------------------------------------------------------

class FinalBladeShownListener implements OnCompleteListener {
	/**
	 * The runnable whose fade-in this listens to; owner.owner is the TutorialScreen that holds the
	 * tweens and the blade.
	 */
	final FinalBladeFadeInRunnable owner;

	FinalBladeShownListener(final FinalBladeFadeInRunnable runnable) {
		owner = runnable;
	}

	@Override
	public void onComplete() {
		// from matches the x set in showFinalBladeHint. The blade slides sideways with alpha held at
		// 1.
		float from = Settings.finalBladeStartX - Settings.repeaterWidth;
		float to = Settings.finalBladeEndX + Settings.repeaterWidth;
		owner.owner.tweens[10] = new Tween(
				owner.owner.bladeLeft,
				new TweenProperty[] { TweenProperty.x, TweenProperty.alpha },
				new EaseInOutQuart(),
				new float[] { from, 1f },
				new float[] { to, 1f },
				0.3f
			);
		
		owner.owner.tweens[10].start();
		// DelayedStarter runs after the slide ends.
		owner.owner.tweens[10].setListener(
				new DelayedStarter(this));
	}

}
