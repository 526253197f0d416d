/*
 * Holds a SawBlade with its left and top position and its owning GameScreen.
 */
package com.velneVex.spaceSaw.gameplay;

public class ViewSlot {
	public int posX, posY;
	public SawBlade view;
	final GameScreen game;

	public ViewSlot(GameScreen parent, SawBlade view, int left, int top) {
		posX = left;
		posY = top;
		game = parent;
		this.view = view;
	}
}
