/*
 * Receives ad SDK callbacks for the shared activity and logs them under activity.adTag. Every
 * display and request query returns true, including requests in the first session. Beyond logging,
 * only two events act: a dismissed interstitial is re-cached and triggers the activity's pending
 * adCallback, and a failed interstitial load falls back to loadAdmobAd.
 */
package com.velneVex.spaceSaw;

import com.chartboost.sdk.ChartboostDelegate;

class ChartboostListener implements ChartboostDelegate
{
	final SpaceSawActivity activity;

	ChartboostListener(SpaceSawActivity a)
	{
		activity = a;
	}
	
	public boolean shouldDisplayLoadingViewForMoreApps()
	{
		return true;
	}
	
	public boolean shouldDisplayInterstitial(String location)
	{
		DebugLog.log(activity.adTag, "SHOULD DISPLAY INTERSTITIAL '" + location + "'?");
		return true;
	}
	
	public boolean shouldDisplayMoreApps()
	{
		DebugLog.log(activity.adTag, "SHOULD DISPLAY MORE APPS?");
		return true;
	}
	
	public boolean shouldRequestInterstitialsInFirstSession()
	{
		return true;
	}
	
	public boolean shouldRequestInterstitial(String location)
	{
		DebugLog.log(activity.adTag, "SHOULD REQUEST INSTERSTITIAL '" + location + "'?");
		return true;
	}
	
	public boolean shouldRequestMoreApps()
	{
		return true;
	}
	
	public void didCacheInterstitial(String location)
	{
		DebugLog.log(activity.adTag, "INTERSTITIAL '" + location + "' CACHED");
	}
	
	public void didCacheMoreApps()
	{
		DebugLog.log(activity.adTag, "MORE APPS CACHED");
	}
	
	public void didClickInterstitial(String location)
	{
		DebugLog.log(activity.adTag, "DID CLICK INTERSTITIAL '" + location + "'");
	}
	
	public void didClickMoreApps()
	{
		DebugLog.log(activity.adTag, "MORE APPS CLICKED");
	}
	
	public void didCloseInterstitial(String location)
	{
		DebugLog.log(activity.adTag, "INSTERSTITIAL '" + location + "' CLOSED");
	}
	
	public void didCloseMoreApps()
	{
		DebugLog.log(activity.adTag, "MORE APPS CLOSED");
	}
	
	public void didDismissInterstitial(String location)
	{
		// Caches the same location again right after dismissal, so another interstitial is ready
		// there for the next show.
		activity.chartboost.cacheInterstitial(location);
		
		// adCallback is one-shot: it runs once and is then cleared, so a later dismissal with no
		// newly set callback runs nothing.
		if (activity.adCallback != null)
		{
			activity.adCallback.run();
			activity.adCallback = null;
		}
		
		DebugLog.log(activity.adTag, "INTERSTITIAL '" + location + "' DISMISSED");
	}
	
	public void didDismissMoreApps()
	{
		DebugLog.log(activity.adTag, "MORE APPS DISMISSED");
	}
	
	public void didFailToLoadInterstitial(String location)
	{
		DebugLog.log(activity.adTag, "INTERSTITIAL '" + location + "' REQUEST FAILED");
		
		// When an interstitial cannot load, the activity's other ad path is tried instead.
		activity.loadAdmobAd();
	}
	
	public void didFailToLoadMoreApps()
	{
		DebugLog.log(activity.adTag, "MORE APPS REQUEST FAILED");
	}
	
	public void didShowInterstitial(String location)
	{
		DebugLog.log(activity.adTag, "INTERSTITIAL '" + location + "' SHOWN");
	}
	
	public void didShowMoreApps()
	{
		DebugLog.log(activity.adTag, "MORE APPS SHOWED");
	}
}
