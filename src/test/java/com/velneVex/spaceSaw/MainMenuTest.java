/*
 * Checks the main menu against the saved state and its own buttons. The static helpers are shared
 * with the level, store and tutorial tests: save writes an edited default save into the "spaceSaw"
 * preferences under SaveData.stateKey, and tap turns a sprite's lower-left position into a touch
 * at its centre, in top-left screen pixels.
 */
package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velneVex.spaceSaw.sprite.BaseSprite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	/**
	 * Taps the middle of a sprite whose position is its lower left corner.
	 */
	static void tap(PhoneLauncher launcher, BaseSprite s)
	{
		// Example: a 60x40 sprite at (100, 50) is tapped at 130, 480 - 50 - 20 = 410.
		launcher.step("tap " + (s.getX() + s.getWidth() / 2) + " "
				+ (PhoneLauncher.HEIGHT - s.getY() - s.getHeight() / 2));
	}

	/**
	 * Writes a save, a fresh one changed by edit, where the game will load it from.
	 */
	static void save(Runnable edit)
	{
		// Starting from the default save keeps static SaveData left over from an earlier test out
		// of the edit.
		SaveData.loadJson(SaveData.defaultJson());
		edit.run();
		// commit writes synchronously, so the save is stored before the activity starts and reads
		// it.
		RuntimeEnvironment.getApplication().getSharedPreferences("spaceSaw", Context.MODE_PRIVATE).edit()
				.putString(SaveData.stateKey, SaveData.toJson()).commit();
	}

	@Test
	public void showsTheSavedTotalAndCredit() throws Exception
	{
		save(() -> {
			SaveData.addCredit(250);
			SaveData.setScore(1, 3);
			SaveData.setScore(7, 2);
		});
		launcher.start();
		String shown = launcher.describe();
		// The total adds up the two scores, 3 + 2 = 5, and the credit is shown followed by ×.
		assertTrue(shown, shown.contains("\"Total: 5/120\"") && shown.contains("\"250×\""));
	}

	@Test
	public void soundToggleMutesAndUnmutes() throws Exception
	{
		// Unmuting first makes sure the first tap mutes and the second unmutes.
		SoundManager.unmute();
		SpaceSawActivity activity = launcher.start();
		tap(launcher, activity.soundButton);
		assertTrue(SoundManager.muted);
		// Muting drops the music player to null; unmuting makes a new one that is playing.
		assertEquals(null, SoundManager.music);
		tap(launcher, activity.soundButton);
		assertFalse(SoundManager.muted);
		assertTrue(SoundManager.music.isPlaying());
	}

	@Test
	public void creditsAndBack() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		tap(launcher, activity.creditsBar);
		assertEquals(ScreenType.credits, activity.screen);
		assertTrue(launcher.describe().contains("\"developed and published by\""));
		launcher.step("back");
		assertEquals(ScreenType.main, activity.screen);
		// describe lists only sprites with alpha above zero, so this shows the credits text is
		// hidden again.
		assertFalse(launcher.describe().contains("developed"));
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		launcher.step("back");
		assertEquals(ScreenType.exitConfirm, activity.screen);
		tap(launcher, activity.exitNo);
		assertEquals(ScreenType.main, activity.screen);
		assertFalse(activity.isFinishing());
		launcher.step("back");
		tap(launcher, activity.exitYes);
		assertTrue(activity.isFinishing());
	}
}
