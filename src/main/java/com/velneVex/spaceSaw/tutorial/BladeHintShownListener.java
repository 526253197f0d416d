/*
 * Second stage of a blade-hint cycle, run when the fade-in ends. It slides each blade along y with
 * EaseInOutQuart over 0.3 and holds alpha at 0.6 by giving it equal from and to values. It fills
 * slots 10, 22 and 23, and hands the left blade's completion on to BladeHintMovedListener.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.tween.OnCompleteListener;
import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;
import com.velneVex.tween.easing.EaseInOutQuart;

// ---------------------------------------------------------------------------

class BladeHintShownListener implements OnCompleteListener {
	/**
	 * owner.owner is the TutorialScreen whose blades, bottomY and tweens array are used.
	 */
	final BladeHintFadeInRunnable owner;

	BladeHintShownListener(final BladeHintFadeInRunnable runnable) {
		owner = runnable;
	}

	@Override
	public void onComplete() {
		// Each from value matches the y set in showBladeHint, so no blade jumps when its tween
		// starts.
		int from = owner.owner.bottomY - Settings.bladeTravel;
		// The left blade moves from bottomY - bladeTravel to bottomY + mediumSpacing, and the
		// middle blade moves between the same two constants with their signs swapped.
		int to = owner.owner.bottomY + Settings.mediumSpacing;

		owner.owner.tweens[10] = new Tween(
				owner.owner.bladeLeft,
				new TweenProperty[] { TweenProperty.y, TweenProperty.alpha },
				new EaseInOutQuart(),
				new float[] { from, 0.6f },
				new float[] { to, 0.6f },
				0.3f
			);

		owner.owner.tweens[10].start();

		from = owner.owner.bottomY - Settings.mediumSpacing;
		to = owner.owner.bottomY + Settings.bladeTravel;

		owner.owner.tweens[22] = new Tween(owner.owner.bladeMiddle,
				new TweenProperty[]{TweenProperty.y, TweenProperty.alpha},
				new EaseInOutQuart(), new float[]{from, 0.6f}, new float[]{to, 0.6f}, 0.3f);

		owner.owner.tweens[22].start();

		// The right blade's from value, bottomY + centerX, is the y that showBladeHint gives it.
		from = owner.owner.bottomY + Settings.centerX;
		to = owner.owner.bottomY + Settings.narrowLabelX;

		owner.owner.tweens[23] = new Tween(owner.owner.bladeRight,
				new TweenProperty[]{TweenProperty.y, TweenProperty.alpha},
				new EaseInOutQuart(), new float[]{from, 0.6f}, new float[]{to, 0.6f}, 0.3f);

		owner.owner.tweens[23].start();

		// As in the fade-in, only the left blade's tween drives the next stage.
		owner.owner.tweens[10].setListener(new BladeHintMovedListener(this));
	}
}
