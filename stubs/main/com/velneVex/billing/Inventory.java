package com.velneVex.billing;

import java.util.Map;

/**
 * Stand-in for the in-app billing service's inventory: the purchases the account owns, by SKU.
 */
public class Inventory
{
	private final Map<String, Purchase> purchases;

	Inventory(Map<String, Purchase> purchases)
	{
		this.purchases = purchases;
	}

	/**
	 * Null when the SKU is not owned.
	 */
	public Purchase getPurchase(String sku)
	{
		return purchases.get(sku);
	}
}
