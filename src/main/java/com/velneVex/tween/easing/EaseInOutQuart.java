/*
 * Quartic ease-in-out: the value speeds up over the first half of d, then slows down symmetrically
 * to reach b + c.
 */
package com.velneVex.tween.easing;

import com.velneVex.tween.EasingFunction;

public class EaseInOutQuart implements EasingFunction {

	@Override
	public float ease(double t, float b, float c, double d) {
		float result;
		
		if ((t/=d/2) < 1) result = (float) (c/2f*t*t*t*t + b);
		else result = (float) (-c/2f * ((t-=2)*t*t*t - 2) + b);
	
		return result;
	}
}
