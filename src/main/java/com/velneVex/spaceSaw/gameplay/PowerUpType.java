/*
 * Lists the kinds of power-up; PowerUpItem switches on them to choose the icon, the trail frame
 * and which active effects replace each other.
 */
package com.velneVex.spaceSaw.gameplay;

public enum PowerUpType {
	ENERGY_UP,
	ENERGY_DOWN,
	SPEED_UP,
	SPEED_DOWN,
	MSPEED_UP,
	MSPEED_DOWN,
	SHIELD,
	FREEZE,
	MONEY
}
