package com.velneVex.billing;

/**
 * Stand-in for the in-app billing service's record of a paid purchase: its SKU and the developer
 * payload it was launched with.
 */
public class Purchase
{
	private final String sku;
	private final String developerPayload;

	Purchase(String sku, String developerPayload)
	{
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getSku()
	{
		return sku;
	}

	public String getDeveloperPayload()
	{
		return developerPayload;
	}

	@Override
	public String toString()
	{
		return sku;
	}
}
