package com.velneVex.billing;

/**
 * Stand-in for the in-app billing service's callback once a consumption has finished.
 */
public interface ConsumeListener
{
	void onConsumeFinished(Purchase purchase, BillingResult result);
}
