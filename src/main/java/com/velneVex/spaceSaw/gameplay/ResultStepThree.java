package com.velneVex.spaceSaw.gameplay;

import com.velneVex.tween.Tween;
import com.velneVex.tween.TweenProperty;

class ResultStepThree implements Runnable {

	final ResultScreen owner;

	ResultStepThree(ResultScreen parent) {
		this.owner = parent;
	}

	@Override
	public void run() {
		// Fades menuButton in; the tween is kept in fadeTweens[2] so stopFades can halt it.
		this.owner.fadeTweens[2] = new Tween(this.owner.menuButton, TweenProperty.alpha, null, 0.0F,
				1.0F, 0.7F);
		this.owner.fadeTweens[2].start();
	}
}
