package app.activity.listeners;

import android.content.IntentFilter;

import app.activity.consume.BillingReceiver;
import app.config.consume.BillingHelper.AsyncInProgressException;
import app.config.consume.BillingHelper.SetupFinishedListener;
import app.config.consume.BillingResult;

import com.studio.maxvpn.activities.GetPremiumActivity;

// Listener that's called when in-app billing setup is finished
public class GetPremiumSetupListener implements SetupFinishedListener {

    public final GetPremiumActivity activity;

    public GetPremiumSetupListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * The result is checked before disposal, so a setup failure is reported even if the helper was
     * already disposed.
     */
    @Override
    public void onSetupFinished(BillingResult result) {

        // Bad result? Quit.
        if (!result.isSuccess()) {
            activity.complain("Problem setting up in-app billing: " + result);
            return;
        }

// Have we been disposed of in the meantime? If so, quit.
        if (activity.billingHelper == null) {
            return;
        }

        // Broadcast receiver for Google Play notifications
        activity.billingReceiver = new BillingReceiver(activity);
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // Each successful setup registers a new receiver stored in billingReceiver. It has to be
        // unregistered when the activity goes away.
        activity.registerReceiver(activity.billingReceiver, filter);

        // IAB is fully set up. Now, let's get an inventory of
        // stuff we own.

        try {
            // Only one async billing operation can run at a time. If another is running, the
            // inventory isn't queried and the subscription state stays unchanged.
            activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
        } catch (AsyncInProgressException e) {
            activity.complain("Error querying inventory. Another async operation in progress.");
        }
    }
}
