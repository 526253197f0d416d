/*
 * A mutable pair of integer coordinates, set by the constructor.
 */
package com.velneVex.spaceSaw.engine;

public class Point2 {
	public int x;
	public int y;
	
	public Point2(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
