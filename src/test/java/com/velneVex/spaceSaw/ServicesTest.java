package com.velneVex.spaceSaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velneVex.services.SignInService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest
{
	private final PhoneLauncher launcher = new PhoneLauncher();

	@After
	public void tearDown()
	{
		launcher.stop();
	}

	@Test
	public void anInterstitialThatFailsToLoadStillCarriesTheGameOn() throws Exception
	{
		SpaceSawActivity activity = launcher.start();
		boolean[] carriedOn = {false};
		activity.showInterstitial(() -> carriedOn[0] = true);
		assertTrue(carriedOn[0]);
		assertNull(activity.adCallback);
	}

	@Test
	public void cloudDataWithAHigherScoreIsMergedAtStart() throws Exception
	{
		// The level 3 score of 2 goes only into the cloud copy, and SaveData is reloaded with null
		// before start; the assert expects start-up to bring the 2 back from the cloud.
		SaveData.loadJson(null);
		SaveData.setScore(3, 2);
		new SignInService(RuntimeEnvironment.getApplication()).updateState(SaveData.toJson().getBytes());
		SaveData.loadJson(null);
		launcher.start();
		assertEquals(2, SaveData.getScore(3));
	}

	@Test
	public void malformedCloudDataKeepsTheProgressOnTheDevice() throws Exception
	{
		MainMenuTest.save(() -> SaveData.setScore(3, 2));
		// Cloud data that holds only a version must not replace the level 3 score saved on the
		// device.
		new SignInService(RuntimeEnvironment.getApplication()).updateState("{\"version\":\"1\"}".getBytes());
		launcher.start();
		assertEquals(2, SaveData.getScore(3));
	}
}
