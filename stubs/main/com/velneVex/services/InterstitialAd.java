package com.velneVex.services;

/**
 * Stand-in for AdMob's interstitial ad. No ad network is reachable here, so no ad ever comes.
 */
public class InterstitialAd
{
	/**
	 * Every load fails, so onFailed runs at once.
	 */
	public void loadAd(Runnable onFailed)
	{
		onFailed.run();
	}
}
