package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.GameScreen;
import com.velneVex.spaceSaw.gameplay.GameState;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	/**
	 * The credit left in the saved state.
	 */
	private int savedCredit(SpaceSawActivity activity)
	{
		// The preferences are read again, mode 0 being MODE_PRIVATE, so the assertion sees the
		// credit that was written and not only the value in memory.
		SaveData.initPrefs(activity.getSharedPreferences("spaceSaw", 0));
		return SaveData.getCredit();
	}

	/**
	 * Starts the game and opens the credit store from the credit shown on the menu.
	 */
	private SpaceSawActivity openStore() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		// The score panel's shadow sprite is what responds to the tap.
		MainMenuTest.tap(launcher, activity.scorePanel.shadow);
		assertEquals(ScreenType.store, activity.screen);
		return activity;
	}

	/**
	 * Taps a point given with y up, as the game lays it out.
	 */
	private void tap(int x, int y)
	{
		// Example: y 100 in game coordinates becomes 380 in screen pixels.
		launcher.step("tap " + x + " " + (PhoneLauncher.HEIGHT - y));
	}

	@Test
	public void aPowerUpIsBoughtInThePausedLevelWithEnoughCreditAndRefusedWithout() throws Exception
	{
		MainMenuTest.save(() -> {
			SaveData.setLocked(0);
			SaveData.setUnlocked(1);
			// 12 credits are enough for exactly one speed upgrade at 10.
			SaveData.addCredit(12);
		});
		SpaceSawActivity activity = launcher.start();
		MainMenuTest.tap(launcher, activity.playBar);
		MainMenuTest.tap(launcher, activity.sectionButtons[1].getPlanet());
		// The first tap selects the level and the second starts it; level buttons are anchored at
		// their centre, so their position is tapped directly.
		for (int i = 0; i < 2; i++)
			tap((int) activity.levelButtons[1].getX(), (int) activity.levelButtons[1].getY());
		launcher.runUntil(() -> activity.screen == ScreenType.game, 20000);
		launcher.frames(2000);
		// Back during play pauses the level and brings up the pause menu.
		launcher.step("back");
		// The store icon right of the pause menu's buttons opens the upgrades; extra speed costs 10.
		tap(Settings.centerX + Settings.buttonSize * 3, GameScreen.bottomY + Settings.menuOffsetY - Settings.margin
				- Settings.buttonSize / 2);
		assertEquals(GameState.pausedInPowerupStore, activity.gameScreen.gameState);
		// The row is measured from the top edge in y-up coordinates, and the + 2 puts the tap just
		// inside it.
		int speedRow = Settings.screenHeight - 2 * Settings.panelSize - 2 * Settings.rowSpacing + 2;
		tap(Settings.centerX, speedRow);
		// 12 - 10 leaves 2 credits saved.
		assertEquals(2, savedCredit(activity));
		tap(Settings.centerX, speedRow);
		// With 2 credits left, the second purchase is refused and the credit stays at 2.
		assertEquals(2, savedCredit(activity));
		// A tap just inside the header panel's corner closes the store and goes back to the pause
		// menu.
		tap(Settings.headerPanelX + 2, GameScreen.borderTop + Settings.margin + 2);
		assertEquals(GameState.paused, activity.gameScreen.gameState);
	}

	@Test
	public void aPackTappedInTheStoreStaysUnpaidAndAddsNothing() throws Exception
	{
		SpaceSawActivity activity = openStore();
		MainMenuTest.tap(launcher, activity.getCreditStore().separator2);
		assertEquals(0, SaveData.getCredit());
		assertTrue(activity.getTracker().events.isEmpty());
		// A tap beside the rows closes the store.
		launcher.step("tap 400 470");
		assertEquals(ScreenType.main, activity.screen);
	}

	@Test
	public void aPaidPackIsConsumedForItsCreditAndSaved() throws Exception
	{
		SpaceSawActivity activity = openStore();
		// The paid credit_100a pack is consumed for 500 credits, which shows up on the label, in
		// the tracker and in the save.
		activity.billing.markPaid("credit_100a");
		MainMenuTest.tap(launcher, activity.getCreditStore().separator2);
		assertEquals("500×", activity.menuSet.counterLabel.getText());
		assertEquals(Arrays.asList("buy/credit 500//0"), activity.getTracker().events);
		assertEquals(500, savedCredit(activity));
	}

	@Test
	public void paidAdRemovalRemovesAdsNowAndAfterARestart() throws Exception
	{
		SpaceSawActivity activity = openStore();
		activity.billing.markPaid("ad_is_removed");
		MainMenuTest.tap(launcher, activity.getCreditStore().separator4);
		assertTrue(activity.adsRemoved);
		// Stopping and starting again checks that the removal lasts into a new activity.
		launcher.stop();
		assertTrue(launcher.start().adsRemoved);
	}
}
