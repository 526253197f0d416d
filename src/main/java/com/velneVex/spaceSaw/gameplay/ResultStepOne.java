package com.velneVex.spaceSaw.gameplay;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;

class ResultStepOne implements Runnable {

	final ResultScreen owner;

	ResultStepOne(ResultScreen parent) {
		this.owner = parent;
	}

	@Override
	public void run() {
		// Fades nextButton in; the tween is kept in fadeTweens[0] so stopFades can halt it.
		this.owner.fadeTweens[0] = new Tween(this.owner.nextButton, TweenProperty.alpha, null, 0.0F, 1.0F,
				0.7F);
		this.owner.fadeTweens[0].start();
	}
}
