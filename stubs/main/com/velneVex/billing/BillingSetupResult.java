package com.velneVex.billing;

/**
 * Stand-in for the in-app billing service's result of its setup.
 */
public class BillingSetupResult extends BillingResult
{
	BillingSetupResult(boolean success, String message)
	{
		super(success, message);
	}
}
