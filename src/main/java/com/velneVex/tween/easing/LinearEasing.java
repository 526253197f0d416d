package com.velneVex.tween.easing;

import com.velneVex.tween.EasingFunction;

/**
 * Easing function to create a linear motion
 *
 */
public class LinearEasing implements EasingFunction {

	@Override
	public float ease(double elapsed, float b, float c, double d) {
		// Constant speed: at half of d, the result is b plus half of c.
		return (float) (c * elapsed / d + b);
	}
}
