/*
 * Handles the result of a billing inventory query. On success it restores the ad-removal flag on
 * the shared activity from the ad_is_removed purchase. It then starts consumption of at most one
 * verified credit pack, checking credit_10a, then credit_100a, then credit_1000a. A failed query
 * only logs and leaves adsRemoved unchanged.
 */
package com.velneVex.spaceSaw;

import com.velneVex.billing.BillingResult;
import com.velneVex.billing.Inventory;
import com.velneVex.billing.InventoryQueryListener;
import com.velneVex.billing.Purchase;

class BillingInventoryListener implements InventoryQueryListener
{
	final SpaceSawActivity activity;

	BillingInventoryListener(SpaceSawActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onInventoryQueried(BillingResult result, Inventory inventory)
	{
		DebugLog.log("ssBilling", "Query inventory finished.");
		if (result.isFailure())
		{
			DebugLog.log("ssBilling", "Failed to query inventory: " + result);
		}
		else
		{
			DebugLog.log("ssBilling", "Query inventory was successful.");
			Purchase removePurchase = inventory.getPurchase("ad_is_removed");
			// A purchase counts only if it is present and its developer payload verifies;
			// otherwise adsRemoved is set false, even if it was true before.
			activity.adsRemoved = (removePurchase != null && activity.verifyDeveloperPayload(removePurchase));
			DebugLog.log("ssBilling", "ad is removed: " + activity.adsRemoved);
			Purchase temp = inventory.getPurchase("credit_10a");
			
			// The checks are nested, so one query consumes at most one pack; for example, owning
			// both credit_10a and credit_100a consumes only credit_10a here.
			if (temp != null && activity.verifyDeveloperPayload(temp))
			{
				DebugLog.log("ssBilling", "We have credit. Consuming it.");
				activity.billing.consume(inventory.getPurchase("credit_10a"), activity.stateListener);
			}
			else
			{
				temp = inventory.getPurchase("credit_100a");
				
				if (temp != null && activity.verifyDeveloperPayload(temp))
				{
					DebugLog.log("ssBilling", "We have credit. Consuming it.");
					activity.billing.consume(inventory.getPurchase("credit_100a"), activity.stateListener);
				}
				else
				{
					temp = inventory.getPurchase("credit_1000a");
					
					if (temp != null && activity.verifyDeveloperPayload(temp))
					{
						DebugLog.log("ssBilling", "We have credit. Consuming it.");
						activity.billing.consume(inventory.getPurchase("credit_1000a"), activity.stateListener);
					}
				}
			}
		}
	}
}
