package com.velneVex.tween;

/**
 * Interface for Easing functions, to be passed to a {@link Tween}
 *
 */
public interface EasingFunction {

	/**
	 * Easing method which computes values
	 * 
	 * @param time Time in seconds
	 * @param b Start value
	 * @param c Total change in value
	 * @param d Total duration in seconds
	 * @return The computed value
	 */
	public float ease(double time, float b, float c, double d);
}
