package com.velneVex.tween;

/**
 * Enum containing all properties a {@link Tween} can animate
 *
 */
public enum TweenProperty {

	/**
	 * Each constant maps to exactly one TweenTarget setter in Tween.applyValue.
	 */
	x, y, z, rx, ry, rz, alpha,
	/** Width and height are applied as whole numbers */
	w, h
}
