package com.velneVex.tween;

/**
 * Interface to be implemented by all targets which want to be tweened
 *
 */
public interface TweenTarget {

	/**
	 * These setters are called from the tween thread, not the thread that started the Tween.
	 */
	public abstract void setWidth(int w);

	public abstract void setAlpha(float value);

	public abstract void setHeight(int h);

	public abstract void setX(float value);

	public abstract void setY(float value);

	public abstract void setZ(float value);

	public abstract void setRotationX(float value);

	public abstract void setRotationY(float value);

	public abstract void setRotationZ(float value);

}
