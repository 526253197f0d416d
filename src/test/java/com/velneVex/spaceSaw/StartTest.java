/*
 * Checks the state that PhoneLauncher.start leaves behind: the main menu is showing, touches are
 * enabled, needsRestore is set, and the preload has already loaded the mercury enemy texture.
 */
package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	@Test
	public void preloadEndsInTheMainMenu() throws Exception
	{
		// start returns only once a screen is set and a further 500 ms of frames have run.
		SpaceSawActivity activity = launcher.start();
		assertEquals(ScreenType.main, activity.screen);
		assertTrue(activity.touchEnabled);
		assertTrue(activity.needsRestore);
		assertTrue(SpaceSawActivity.getResourceCache().getTexture(R.drawable.enemies_mercury).loaded);
	}
}
