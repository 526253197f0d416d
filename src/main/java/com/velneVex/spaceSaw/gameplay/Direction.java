/*
 * Two horizontal directions; declaration order gives RIGHT ordinal 0, LEFT 1.
 */
package com.velneVex.spaceSaw.gameplay;

public enum Direction {
	RIGHT,
	LEFT
}
