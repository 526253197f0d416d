/*
 * Quartic ease-out: returns b + c·(1 − (t/d − 1)⁴), moving fast at first and reaching b + c at t =
 * d.
 */
package com.velneVex.tween.easing;

import com.velneVex.tween.EasingFunction;

public class EaseOutQuart implements EasingFunction {

	@Override
	public float ease(double elapsed, float b, float c, double d) {
		return (float) (-c * ((elapsed=elapsed/d-1)*(elapsed*elapsed*elapsed) - 1) + b);
	}
}
