package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.enemies.EnemyFormation;
import com.velneVex.spaceSaw.enemies.SpaceEnemy;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.gameplay.GameState;

import java.lang.reflect.Field;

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
	 * Plays on a fresh save, which is the tutorial, and holds its training enemy still in the
	 * field's lower right quarter, so no swipe meets it and the cut up and right takes that quarter.
	 */
	private SpaceSawActivity playTutorial() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		MainMenuTest.tap(launcher, activity.playBar);
		launcher.runUntil(() -> activity.screen == ScreenType.tutorial, 20000);
		Field formation = GameScreen.class.getDeclaredField("chainManager");
		formation.setAccessible(true);
		SpaceEnemy enemy = ((EnemyFormation) formation.get(activity.gameScreen)).boss;
		enemy.speed = enemy.velocityX = enemy.velocityY = 0;
		enemy.setPosition(GameScreen.borderLeft + GameScreen.scaledHeight * 4 / 5,
				GameScreen.borderTop + GameScreen.scaledHeight / 5);
		launcher.frames(1500);
		return activity;
	}

	@Test
	public void stepsAdvanceOnTheSwipesTheBannersAskFor() throws Exception
	{
		SpaceSawActivity activity = playTutorial();
		assertTrue(launcher.describe().contains("\"You can swipe to move\""));
		launcher.step("swipe 400 400 400 250");
		assertEquals(GameState.tutorialStep2, activity.gameScreen.gameState);
		assertTrue(launcher.describe().contains("\"Perfect!\""));
		launcher.frames(2500);
		assertTrue(launcher.describe().contains("\"Excellent!\""));
		launcher.frames(2000);
		assertTrue(launcher.describe().contains("\"Let's finish it!\""));
		launcher.step("swipe 300 240 500 240");
		assertEquals(GameState.missionComplete, activity.gameScreen.gameState);
	}

	@Test
	public void finishingUnlocksLevelOneAndTheNextStartSkipsTheTutorial() throws Exception
	{
		SpaceSawActivity activity = playTutorial();
		launcher.step("swipe 400 400 400 250");
		launcher.frames(4500);
		launcher.step("swipe 300 240 500 240");
		launcher.frames(1000);
		launcher.step("tap 400 240");
		assertFalse(SaveData.isUnlocked(0));
		assertTrue(SaveData.isUnlocked(1));
		launcher.runUntil(() -> activity.screen == ScreenType.sections, 20000);
		assertEquals(ScreenType.sections, activity.screen);
		launcher.stop();
		SpaceSawActivity next = launcher.start();
		MainMenuTest.tap(launcher, next.playBar);
		assertEquals(ScreenType.sections, next.screen);
	}
}
