/*
 * Turns a purchase-update broadcast into a fresh inventory query. Each constructor copies the
 * billing helper and inventory listener from a UIActivity or GetPremiumActivity, so those fields
 * must be set before the receiver is built, and onReceive hands that listener to
 * queryInventoryAsync.
 */
package app.activity.consume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config.consume.BillingHelper;

import com.studio.maxvpn.activities.GetPremiumActivity;
import com.studio.maxvpn.activities.UIActivity;

// Receives Google Play's PURCHASES_UPDATED and queries the activity's inventory again
public class BillingReceiver extends BroadcastReceiver {

    public final BillingHelper billingHelper;
    public final BillingHelper.InventoryListener inventoryListener;

    /**
     * Both fields are read once here, so if the activity later replaces its helper, this receiver
     * keeps the old one.
     */
    public BillingReceiver(UIActivity activity) {
        this.billingHelper = activity.billingHelper;
        this.inventoryListener = activity.inventoryListener;
    }

    public BillingReceiver(GetPremiumActivity activity) {
        this.billingHelper = activity.billingHelper;
        this.inventoryListener = activity.inventoryListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            billingHelper.queryInventoryAsync(inventoryListener);
        } catch (BillingHelper.AsyncInProgressException e) {
            // Another billing operation is running; this update is skipped.
        }
    }
}
