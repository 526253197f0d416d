package com.velneVex.billing;

/**
 * Stand-in for the in-app billing service's result of a call: success, or a failure with its
 * message.
 */
public class BillingResult
{
	private final boolean success;
	private final String message;

	BillingResult(boolean success, String message)
	{
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public boolean isFailure()
	{
		return !success;
	}

	@Override
	public String toString()
	{
		return message;
	}
}
