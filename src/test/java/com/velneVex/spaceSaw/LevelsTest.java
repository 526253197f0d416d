/*
 * Drives level selection through PhoneLauncher: each test writes a save with chosen levels open
 * via MainMenuTest.save, starts the activity, then taps the Play bar, a planet and a level,
 * checking activity.screen after every step. open() turns which planets and levels are unlocked
 * into one string, so a single assertion covers a whole row.
 */
package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.sprite.BaseSprite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();
	private SpaceSawActivity activity;

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	/**
	 * Starts on a save where levels 1 to last are open, the last one scored 2, and level 0, the
	 * tutorial, is done; then plays from the menu.
	 */
	private void startWithOpenLevels(int last) throws Exception
	{
		// The save has to be written before launcher.start, because the activity reads it when it
		// starts.
		MainMenuTest.save(() -> {
			// Locking level 0 is what marks the tutorial as done; with it open, Play leads into
			// the tutorial instead of the sections screen.
			SaveData.setLocked(0);
			for (int i = 1; i <= last; i++)
				SaveData.setUnlocked(i);
			SaveData.setScore(last, 2);
		});
		activity = launcher.start();
		// Because the tutorial is done, the Play bar goes straight to the sections screen.
		MainMenuTest.tap(launcher, activity.playBar);
		assertEquals(ScreenType.sections, activity.screen);
	}

	private void tapPlanet(int section)
	{
		MainMenuTest.tap(launcher, activity.sectionButtons[section].getPlanet());
	}

	/** Level buttons keep their position at their centre. */
	private void tapLevel(int level)
	{
		BaseSprite b = activity.levelButtons[level];
		// Level buttons are anchored at their centre, so x is used as it is and y is flipped into
		// top-left screen pixels: a button at (200, 300) is tapped at 200 180.
		launcher.step("tap " + b.getX() + " " + (PhoneLauncher.HEIGHT - b.getY()));
	}

	/** The eight planets and then the five levels from first, o when open. */
	private String open(int first)
	{
		String open = "";
		for (int i = 1; i <= 8; i++)
			open += activity.sectionButtons[i].isLocked() ? "-" : "o";
		open += " ";
		for (int i = first; i < first + 5; i++)
			open += activity.levelButtons[i].isSpriteMode() ? "-" : "o";
		return open;
	}

	@Test
	public void afterTheTutorialOnlyTheFirstPlanetAndLevelOpenAndBackGoesUp() throws Exception
	{
		startWithOpenLevels(1);
		// Planet 2 is still locked here, so the tap leaves the sections screen showing.
		tapPlanet(2);
		assertEquals(ScreenType.sections, activity.screen);
		tapPlanet(1);
		assertEquals(ScreenType.levels, activity.screen);
		assertEquals("o------- o----", open(1));
		// Level 2 is locked, so tapping it changes nothing.
		tapLevel(2);
		assertEquals(ScreenType.levels, activity.screen);
		tapLevel(1);
		assertEquals(ScreenType.levelDetail, activity.screen);
		assertEquals(1, activity.selectedLevel);
		// Each back press goes up exactly one screen: from detail to levels, then to sections,
		// then to main.
		launcher.step("back");
		assertEquals(ScreenType.levels, activity.screen);
		launcher.step("back");
		assertEquals(ScreenType.sections, activity.screen);
		launcher.step("back");
		assertEquals(ScreenType.main, activity.screen);
	}

	@Test
	public void laterLevelsOpenAsTheSaveHasThemAndTheChosenOnePlays() throws Exception
	{
		startWithOpenLevels(7);
		tapPlanet(2);
		assertEquals("oo------ oo---", open(6));
		// Only level 7 carries a score, so the planet's total is 2.
		assertTrue(launcher.describe().contains("\"Total: 2/15\""));
		// The first tap on an open level selects it and shows its score; tapping it again starts
		// the level.
		tapLevel(7);
		assertEquals(7, activity.selectedLevel);
		assertTrue(launcher.describe().contains("\"2/3\""));
		tapLevel(7);
		// The level loads while frames run, so the test waits up to 20 s for the game screen.
		launcher.runUntil(() -> activity.screen == ScreenType.game, 20000);
		assertEquals(7, LevelCatalog.levelNumber);
		assertEquals(ScreenType.game, activity.screen);
	}
}
