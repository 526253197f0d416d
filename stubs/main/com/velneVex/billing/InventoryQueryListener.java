package com.velneVex.billing;

/**
 * Stand-in for the in-app billing service's callback once an inventory query has finished.
 */
public interface InventoryQueryListener
{
	void onInventoryQueried(BillingResult result, Inventory inventory);
}
