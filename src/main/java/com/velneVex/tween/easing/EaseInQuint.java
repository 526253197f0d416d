/*
 * Quintic ease-in: returns b + c·(t/d)⁵, so at half the duration only 1/32 of c is applied.
 */
package com.velneVex.tween.easing;

import com.velneVex.tween.EasingFunction;

public class EaseInQuint implements EasingFunction {

	@Override
	public float ease(double elapsed, float b, float c, double d) {
		return (float) (c * (elapsed/=d)*elapsed*elapsed*elapsed*elapsed + b);
	}
}
