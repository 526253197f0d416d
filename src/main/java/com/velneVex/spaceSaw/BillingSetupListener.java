/*
 * Handles the end of in-app billing setup. A failed result is only logged. A successful one starts
 * an inventory query through the activity's billing object, and the activity's billingListener
 * receives the results.
 */
package com.velneVex.spaceSaw;

import com.velneVex.billing.BillingSetupResult;
import com.velneVex.billing.OnBillingSetupListener;

/**
 * Billing setup listener.
 */
class BillingSetupListener implements OnBillingSetupListener {

    final SpaceSawActivity activity;

    BillingSetupListener(SpaceSawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingSetupResult result) {
        DebugLog.log("ssBilling", "Setup finished.");

        if (!result.isSuccess()) {
            DebugLog.log("ssBilling",
                    "Problem setting up in-app billing: " + result);
            return;
        }

        // IN-APP billing is set up and we can now query the inventory.
        DebugLog.log("ssBilling",
                "Setup successful. Querying inventory.");
        // Needs activity.billing and activity.billingListener to be set before setup finishes.
        activity.billing.queryInventory(activity.billingListener);

    }
}
