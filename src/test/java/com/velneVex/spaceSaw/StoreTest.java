package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.gameplay.PowerUpType;
import com.velneVex.spaceSaw.gameplay.StoreScreen;
import com.velneVex.spaceSaw.sprite.BaseSprite;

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
	 * A press on the middle of the sprite, in screen pixels from the top left.
	 */
	private static MotionEvent pressOn(BaseSprite sprite)
	{
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sprite.getX() + sprite.getWidth() / 2,
				Settings.screenHeight - sprite.getY() - sprite.getHeight() / 2, 0);
	}

	/**
	 * The credit left in the saved state.
	 */
	private int savedCredit(SpaceSawActivity activity)
	{
		SaveData.initPrefs(activity.getSharedPreferences("spaceSaw", 0));
		return SaveData.getCredit();
	}

	/**
	 * Starts the game and opens the credit store from the credit shown on the menu.
	 */
	private SpaceSawActivity openStore() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		MainMenuTest.tap(launcher, activity.scorePanel.shadow);
		assertEquals(ScreenType.store, activity.screen);
		return activity;
	}

	@Test
	public void aPowerUpIsBoughtWithEnoughCreditAndRefusedWithout() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		SaveData.addCredit(5);
		StoreScreen store = new StoreScreen();
		store.setAlpha(1f);
		store.showBuyCredits();
		assertNull(store.onTap(pressOn(store.row2Backdrop)));
		assertEquals(PowerUpType.ENERGY_UP, store.onTap(pressOn(store.row1Backdrop)));
		assertEquals(2, savedCredit(activity));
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
		launcher.stop();
		assertTrue(launcher.start().adsRemoved);
	}
}
