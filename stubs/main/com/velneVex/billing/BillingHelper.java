package com.velneVex.billing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the in-app billing service behind the game's store. No store account exists here,
 * so nothing is paid: a purchase flow ends with a failure and nothing is owned, unless a test has
 * called markPaid for the SKU. Each markPaid pays for one purchase. What is owned stays owned, on
 * the device in its own preferences, until it is consumed. Callbacks run at once, on the caller's
 * thread.
 */
public class BillingHelper
{
	private final Set<String> paid = new HashSet<>();
	/**
	 * The developer payload of each owned purchase, by SKU.
	 */
	private final SharedPreferences owned;

	public BillingHelper(Context context)
	{
		owned = context.getSharedPreferences("billingOwned", Context.MODE_PRIVATE);
	}

	public void startSetup(OnBillingSetupListener listener)
	{
		listener.onSetupFinished(new BillingSetupResult(true, "Setup successful."));
	}

	public void queryInventory(InventoryQueryListener listener)
	{
		Map<String, Purchase> purchases = new HashMap<>();
		for (Map.Entry<String, ?> e : owned.getAll().entrySet())
			purchases.put(e.getKey(), new Purchase(e.getKey(), (String) e.getValue()));
		listener.onInventoryQueried(new BillingResult(true, "Inventory refreshed."), new Inventory(purchases));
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
		owned.edit().putString(sku, developerPayload).commit();
		listener.onPurchaseFinished(new BillingResult(true, "Purchase successful."), new Purchase(sku, developerPayload));
	}

	/**
	 * Only an owned purchase can be consumed; it is owned no more.
	 */
	public void consume(Purchase purchase, ConsumeListener listener)
	{
		boolean success = owned.contains(purchase.getSku());
		owned.edit().remove(purchase.getSku()).commit();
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
