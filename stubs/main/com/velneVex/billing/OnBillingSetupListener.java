package com.velneVex.billing;

/**
 * Stand-in for the in-app billing service's callback once its setup has finished.
 */
public interface OnBillingSetupListener
{
	void onSetupFinished(BillingSetupResult result);
}
