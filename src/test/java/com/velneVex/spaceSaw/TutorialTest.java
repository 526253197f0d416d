/*
 * Plays the tutorial that a fresh save leads to from the Play bar, using PhoneLauncher swipes in
 * top-left screen pixels. A swipe up the middle and then a swipe leftward across the centre row
 * match the banners' steps; the tests check each banner's text through describe and the game state
 * after each swipe, and then that finishing opens level 1 in place of level 0.
 */
package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.gameplay.GameState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	/**
	 * Plays on a fresh save, which is the tutorial; its training enemy rests in the field's lower
	 * left corner, so the cut up and then left boxes it in a quarter and takes the rest.
	 */
	private SpaceSawActivity playTutorial() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		MainMenuTest.tap(launcher, activity.playBar);
		launcher.runUntil(() -> activity.screen == ScreenType.tutorial, 20000);
		// These frames let the first banner appear before the first swipe.
		launcher.frames(1500);
		return activity;
	}

	@Test
	public void stepsAdvanceOnTheSwipesTheBannersAskFor() throws Exception
	{
		SpaceSawActivity activity = playTutorial();
		assertTrue(launcher.describe().contains("\"You can swipe to move\""));
		// This swipe goes 150 pixels up, in four move events.
		launcher.step("swipe 400 400 400 250");
		assertEquals(GameState.tutorialStep2, activity.gameScreen.gameState);
		assertTrue(launcher.describe().contains("\"Perfect!\""));
		// The later banners change on time alone, after 2.5 s and then 2 s.
		launcher.frames(2500);
		assertTrue(launcher.describe().contains("\"Excellent!\""));
		launcher.frames(2000);
		assertTrue(launcher.describe().contains("\"Let's finish it!\""));
		// This swipe runs from x 500 to x 300 along y 240, the middle row of the 480-pixel screen.
		launcher.step("swipe 500 240 300 240");
		assertEquals(GameState.missionComplete, activity.gameScreen.gameState);
	}

	@Test
	public void finishingUnlocksLevelOneAndTheNextStartSkipsTheTutorial() throws Exception
	{
		SpaceSawActivity activity = playTutorial();
		launcher.step("swipe 400 400 400 250");
		// 4500 ms covers both banner waits, 2500 + 2000.
		launcher.frames(4500);
		launcher.step("swipe 500 240 300 240");
		launcher.frames(1000);
		// The tap dismisses the completion screen, which is what updates the save.
		launcher.step("tap 400 240");
		assertFalse(SaveData.isUnlocked(0));
		assertTrue(SaveData.isUnlocked(1));
		launcher.runUntil(() -> activity.screen == ScreenType.sections, 20000);
		assertEquals(ScreenType.sections, activity.screen);
		launcher.stop();
		// A new activity reads the same save, so Play skips the tutorial and goes to the sections
		// screen.
		SpaceSawActivity next = launcher.start();
		MainMenuTest.tap(launcher, next.playBar);
		assertEquals(ScreenType.sections, next.screen);
	}
}
