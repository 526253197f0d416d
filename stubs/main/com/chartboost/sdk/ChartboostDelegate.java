package com.chartboost.sdk;

/**
 * Stand-in for the Chartboost SDK's delegate: the hooks the stand-in SDK asks and tells.
 */
public interface ChartboostDelegate
{
	boolean shouldRequestInterstitial(String location);

	void didFailToLoadInterstitial(String location);
}
