package com.velneVex.billing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the in-app billing service behind the game's store. No store account exists here,
 * so nothing is paid: a purchase flow ends with a failure and nothing is owned, unless a test has
 * called markPaid for the SKU. Each markPaid pays for one purchase. Callbacks run at once, on the
 * caller's thread.
 */
public class BillingHelper
{
	private final Set<String> paid = new HashSet<>();
	private final Map<String, Purchase> owned = new HashMap<>();

	public void startSetup(OnBillingSetupListener listener)
	{
		listener.onSetupFinished(new BillingSetupResult(true, "Setup successful."));
	}

	public void queryInventory(InventoryQueryListener listener)
	{
		listener.onInventoryQueried(new BillingResult(true, "Inventory refreshed."), new Inventory(owned));
	}

	/**
	 * The purchase, once paid, is owned and carries developerPayload.
	 */
	public void launchPurchaseFlow(String sku, PurchaseListener listener, String developerPayload)
	{
		if (!paid.remove(sku))
		{
			listener.onPurchaseFinished(new BillingResult(false, "Purchase of " + sku + " was not paid."), null);
			return;
		}
		Purchase purchase = new Purchase(sku, developerPayload);
		owned.put(sku, purchase);
		listener.onPurchaseFinished(new BillingResult(true, "Purchase successful."), purchase);
	}

	/**
	 * Only an owned purchase can be consumed; it is owned no more.
	 */
	public void consume(Purchase purchase, ConsumeListener listener)
	{
		boolean success = owned.remove(purchase.getSku()) != null;
		listener.onConsumeFinished(purchase, new BillingResult(success, success ? "Consumed." : purchase + " is not owned."));
	}

	/**
	 * For tests: the account pays for the next purchase of sku.
	 */
	public void markPaid(String sku)
	{
		paid.add(sku);
	}
}
