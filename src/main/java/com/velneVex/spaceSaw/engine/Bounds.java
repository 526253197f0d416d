package com.velneVex.spaceSaw.engine;

/**
 * Mutable edges plus an index, all starting at 0.
 */
public class Bounds {
	public int left;
	public int top;
	public int right;
	public int bottom;
	public int index;
}
