/*
 * States of a GameScreen; the finish tasks set dirty before changing levels.
 */
package com.velneVex.spaceSaw.gameplay;

public enum GameState {
	dirty,
	inGame,
	tutorialStep1,
	tutorialStep2,
	tutorialStep3,
	outOfEnergy,
	missionComplete,
	paused,
	pausedInStore,
	pausedInPowerupStore
}
