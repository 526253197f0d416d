/*
 * Runs when the left blade finishes its slide and waits 1000 ms before posting
 * HookRowFadeRunnable, which fades the blades out.
 */
package com.velneVex.spaceSaw.tutorial;

import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.tween.OnCompleteListener;

// ---------------------------------------------------------------------------

class BladeHintMovedListener implements OnCompleteListener {
	final BladeHintShownListener owner;

	BladeHintMovedListener(final BladeHintShownListener listener) {
		owner = listener;
	}

	@Override
	public void onComplete() {
		SpaceSawActivity.uiHandler.postDelayed(new HookRowFadeRunnable(this), 1000);
	}
}
