package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velneVex.spaceSaw.sprite.BaseSprite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		launcher.step("tap " + (s.getX() + s.getWidth() / 2) + " "
				+ (PhoneLauncher.HEIGHT - s.getY() - s.getHeight() / 2));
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
