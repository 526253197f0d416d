package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.gameplay.GameState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AfterLevelTest
{
	private PhoneLauncher launcher = new PhoneLauncher();
	private SpaceSawActivity activity;

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	/**
	 * Plays the last of the levels open on the save, from its level detail, until the cursor is
	 * placed.
	 */
	private void play(int level) throws Exception
	{
		MainMenuTest.save(() -> {
			SaveData.setLocked(0);
			for (int i = 1; i <= level; i++)
				SaveData.setUnlocked(i);
		});
		activity = launcher.start();
		MainMenuTest.tap(launcher, activity.playBar);
		MainMenuTest.tap(launcher, activity.sectionButtons[(level - 1) / 5 + 1].getPlanet());
		for (int i = 0; i < 2; i++)
			launcher.step("tap " + activity.levelButtons[level].getX() + " "
					+ (PhoneLauncher.HEIGHT - activity.levelButtons[level].getY()));
		launcher.runUntil(() -> activity.screen == ScreenType.game, 20000);
		launcher.frames(2000);
	}

	/**
	 * Half the field is the share to claim, and the level starts again with a cursor that crosses
	 * the field in one tick, before an enemy can reach its trail: a swipe up from its start wins.
	 */
	private void winByHalf()
	{
		LevelCatalog.getCurrentLevel().maxPercent = 50;
		LevelCatalog.getCurrentLevel().baseSpeed = GameScreen.scaledHeight;
		activity.gameScreen.restartLevel();
		launcher.frames(2000);
		launcher.step("swipe 400 300 400 150");
	}

	/** Taps a result panel button at its place in the layout. */
	private void tap(int x, int y)
	{
		launcher.step("tap " + (x + Settings.buttonSize / 2) + " " + (PhoneLauncher.HEIGHT - y - Settings.buttonSize / 2));
	}

	@Test
	public void winningLevelFiveSavesItAndOpensTheNextPlanet() throws Exception
	{
		play(5);
		winByHalf();
		launcher.frames(3000);
		String shown = launcher.describe();
		assertTrue(shown, shown.contains("\"50.0%\" \"Credit earned: 1\""));
		assertTrue(shown.contains("\"Venus\""));
		// The menu button goes back to the planets, where Venus is open now.
		tap(Settings.settingsButtonX - Settings.buttonMargin, GameScreen.bottomY - Settings.buttonOffsetY);
		launcher.runUntil(() -> activity.screen == ScreenType.sections, 20000);
		assertFalse(activity.sectionButtons[2].isLocked());
		// Started again, the game has what it saved; money picked up on the way counts too.
		int credit = SaveData.getCredit();
		assertTrue(credit >= 1);
		launcher.stop();
		SaveData.loadJson(SaveData.defaultJson());
		launcher = new PhoneLauncher();
		launcher.start();
		assertEquals(1, SaveData.getScore(5));
		assertTrue(SaveData.isCompleted(5));
		assertTrue(SaveData.isUnlocked(6));
		assertEquals(credit, SaveData.getCredit());
	}

	@Test
	public void losingOffersRestartWhichReplaysTheLevel() throws Exception
	{
		play(1);
		GameScreen lost = activity.gameScreen;
		lost.gameState = GameState.outOfEnergy;
		lost.updateStateMachine();
		launcher.frames(500);
		assertTrue(launcher.describe().contains("\"0.0%\""));
		tap(Settings.rightAnchorX - Settings.buttonInset, GameScreen.bottomY - Settings.edgeInset);
		launcher.frames(1000);
		assertEquals(lost, activity.gameScreen);
		assertEquals(GameState.inGame, lost.gameState);
		assertFalse(launcher.describe().contains("\"0.0%\""));
		assertFalse(SaveData.isCompleted(1));
	}

	@Test
	public void nextAfterAWinPlaysTheNextLevel() throws Exception
	{
		play(1);
		GameScreen won = activity.gameScreen;
		winByHalf();
		launcher.frames(2000);
		tap(Settings.buttonSize - Settings.buttonMargin, GameScreen.bottomY - Settings.buttonOffsetY);
		launcher.runUntil(() -> activity.gameScreen != won && activity.screen == ScreenType.game, 20000);
		assertEquals(2, LevelCatalog.levelNumber);
		assertEquals(GameState.inGame, activity.gameScreen.gameState);
		assertFalse(activity.touchBlocked);
	}

	@Test
	public void theRateQuestionComesOnceFromTheThirdWinAndYesOpensTheMarket() throws Exception
	{
		play(1);
		for (int win = 1; win <= 4; win++)
		{
			winByHalf();
			launcher.frames(win < 3 ? 1000 : 4000);
			assertEquals(win < 3 ? 0 : 1, ShadowDialog.getShownDialogs().size());
			if (win == 3)
			{
				ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				launcher.frames(100);
				assertEquals("market://details?id=com.velneVex.spaceSaw",
						shadowOf(activity).getNextStartedActivity().getData().toString());
			}
		}
	}
}
