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
		// Fades footerPanel in; the tween is kept in particles[2] so stopParticles can halt it.
		this.owner.particles[2] = new Tween(this.owner.footerPanel, TweenProperty.alpha, null, 0.0F,
				1.0F, 0.7F);
		this.owner.particles[2].start();
	}
}
