package com.velneVex.spaceSaw.gameplay;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;

class ResultStepTwo implements Runnable {

	final ResultScreen owner;

	ResultStepTwo(ResultScreen parent) {
		this.owner = parent;
	}

	@Override
	public void run() {
		// Fades replayButton in; the tween is kept in fadeTweens[1] so stopFades can halt it.
		this.owner.fadeTweens[1] = new Tween(this.owner.replayButton, TweenProperty.alpha, null, 0.0F, 1.0F,
				0.7F);
		this.owner.fadeTweens[1].start();
	}
}
