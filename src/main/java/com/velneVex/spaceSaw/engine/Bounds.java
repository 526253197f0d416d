package com.velneVex.spaceSaw.engine;

/**
 * A mutable rectangle, all starting at 0: a drawn one sits at left and top, a texture crop at
 * left and right, and both have a width and a height.
 */
public class Bounds {
	public int left;
	public int top;
	public int right;
	public int width;
	public int height;
}
