/*
 * Handles a finished purchase. Failed results, and purchases whose developer payload fails
 * verification, are dropped. Credit packs go straight to consumption, while the ad-removal upgrade
 * sets adsRemoved and is tracked. Unknown SKUs are ignored.
 */
package com.velneVex.spaceSaw;

import com.velneVex.billing.BillingResult;
import com.velneVex.billing.Purchase;
import com.velneVex.billing.PurchaseListener;

class PurchaseFinishedListener implements PurchaseListener
{
	final SpaceSawActivity activity;

	PurchaseFinishedListener(SpaceSawActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase)
	{
		DebugLog.log("ssBilling", "Purchase finished: " + result + ", purchase: " + purchase);
		if (result.isFailure())
		{
			DebugLog.log("ssBilling", "Error purchasing: " + result);
			return;
		}
		
		if (!activity.verifyDeveloperPayload(purchase))
		{
			DebugLog.log("ssBilling", "Error purchasing. Authenticity verification failed.");
			return;
		}
		
		DebugLog.log("ssBilling", "Purchase successful.");

		// credit packs are consumed right away
		if (purchase.getSku().equals("credit_10a"))
		{
			// No credit is added here; crediting waits for the consume result delivered to
			// activity.stateListener.
			activity.billing.consume(purchase, activity.stateListener);
		}
		else if (purchase.getSku().equals("credit_100a"))
		{
			activity.billing.consume(purchase, activity.stateListener);
		}
		else if (purchase.getSku().equals("credit_1000a"))
		{
			activity.billing.consume(purchase, activity.stateListener);
		}
		else if (purchase.getSku().equals("ad_is_removed"))
		{
			// The upgrade is not consumed, and BillingInventoryListener rebuilds adsRemoved from
			// the same ad_is_removed SKU on later inventory queries.
			DebugLog.log("ssBilling", "Purchase is ad remove upgrade. Congratulating user.");
			SpaceSawActivity.getInstance().getTracker().trackEvent("buy", "ad is removed", "", Long.valueOf(0));
			activity.adsRemoved = true;
		}
	}
}
