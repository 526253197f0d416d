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
		// Fades headerPanel in; the tween is kept in particles[0] so stopParticles can halt it.
		this.owner.particles[0] = new Tween(this.owner.headerPanel, TweenProperty.alpha, null, 0.0F, 1.0F,
				0.7F);
		this.owner.particles[0].start();
	}
}
