/*
 * Credits the player once a credit-pack purchase has been consumed. Each SKU maps to a fixed
 * credit amount, which is added to SaveData, shown on the menu counter and the score panel
 * multiplier, tracked as a buy event, and saved. Failed consumptions and unknown SKUs change
 * nothing and only log.
 */
package com.velneVex.spaceSaw;

import com.velneVex.billing.BillingResult;
import com.velneVex.billing.ConsumeListener;
import com.velneVex.billing.Purchase;

class ConsumeFinishedListener implements ConsumeListener
{
	final SpaceSawActivity activity;

	ConsumeFinishedListener(SpaceSawActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onConsumeFinished(Purchase purchase, BillingResult result)
	{
		DebugLog.log(activity.adTag, "Consumption finished. Purchase: " + purchase + ", result: " + result);
		
		if (result.isSuccess())
		{
			// Mapping: credit_10a adds 50, credit_100a adds 500, credit_1000a adds 5000; for
			// example, 20 credits plus credit_100a gives 520, shown as "520×".
			if (purchase.getSku().equals("credit_10a"))
			{
				DebugLog.log("ssBilling", "Add 50 credit");
				SpaceSawActivity.getInstance().getTracker().trackEvent("buy", "credit 50", "", Long.valueOf(0));
				SaveData.addCredit(50);
				// The label and panel read the credit back from SaveData after addCredit, so both
				// show the updated total.
				activity.menuSet.counterLabel.setText(SaveData.getCredit() + "×");
				activity.scorePanel.setMultiplier(SaveData.getCredit());
				SaveData.saveAll();
			}
			else if (purchase.getSku().equals("credit_100a"))
			{
				DebugLog.log("ssBilling", "Add 500 credit");
				SpaceSawActivity.getInstance().getTracker().trackEvent("buy", "credit 500", "", Long.valueOf(0));
				SaveData.addCredit(500);
				activity.menuSet.counterLabel.setText(SaveData.getCredit() + "×");
				activity.scorePanel.setMultiplier(SaveData.getCredit());
				SaveData.saveAll();
			}
			else if (purchase.getSku().equals("credit_1000a"))
			{
				DebugLog.log("ssBilling", "Add 5000 credit");
				SpaceSawActivity.getInstance().getTracker().trackEvent("buy", "credit 5000", "", Long.valueOf(0));
				SaveData.addCredit(5000);
				activity.menuSet.counterLabel.setText(SaveData.getCredit() + "×");
				activity.scorePanel.setMultiplier(SaveData.getCredit());
				SaveData.saveAll();
			}
			
			DebugLog.log("ssBilling", "Consumption successful. Provisioning.");
		}
		
		DebugLog.log("ssBilling", "End consumption flow.");
	}
}
