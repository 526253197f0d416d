package com.chartboost.sdk;

/**
 * Stand-in for the Chartboost SDK's interstitials. No ad network is reachable here, so there is
 * never an ad: every load the delegate allows fails, and so does every show.
 */
public class Chartboost
{
	private final ChartboostDelegate delegate;

	public Chartboost(ChartboostDelegate delegate)
	{
		this.delegate = delegate;
	}

	public void cacheInterstitial(String location)
	{
		if (delegate.shouldRequestInterstitial(location))
			delegate.didFailToLoadInterstitial(location);
	}

	/**
	 * With nothing cached, showing loads first, and that load fails.
	 */
	public void showInterstitial(String location)
	{
		cacheInterstitial(location);
	}
}
