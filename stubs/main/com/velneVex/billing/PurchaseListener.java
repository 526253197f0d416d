package com.velneVex.billing;

/**
 * Stand-in for the in-app billing service's callback once a purchase flow has finished.
 */
public interface PurchaseListener
{
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}
