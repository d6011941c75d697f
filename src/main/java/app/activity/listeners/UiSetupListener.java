package app.activity.listeners;

import android.content.IntentFilter;

import app.activity.consume.BillingReceiver;
import app.config.consume.BillingHelper.AsyncInProgressException;
import app.config.consume.BillingHelper.SetupFinishedListener;
import app.config.consume.BillingResult;

import com.studio.maxvpn.activities.UIActivity;

// Callback for when in-app billing setup is finished
public class UiSetupListener implements SetupFinishedListener {

    public final UIActivity activity;

    public UiSetupListener(UIActivity activity) {
        this.activity = activity;
    }

    /**
     * The failure is reported first. After that, a disposed helper quits silently without
     * registering anything.
     */
    @Override
    public void onSetupFinished(BillingResult result) {

        // Have we been disposed of in the meantime? If so, or bad result, quit.
        if (!result.isSuccess()) {
            activity.complain("Problem setting up in-app billing: " + result);
            return;
        }

        if (activity.billingHelper == null) return;

        // Broadcast receiver for Google Play notifications
        activity.billingReceiver = new BillingReceiver(activity);
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // The receiver is registered only after setup succeeds. The activity owns it and must
        // unregister it.
        activity.registerReceiver(activity.billingReceiver, filter);

        // IAB is fully set up. Now, let's get an inventory of
        // stuff we own.
        try {
            // If another async billing operation is in progress, the inventory query is skipped
            // and only a message is shown.
            activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
        } catch (AsyncInProgressException e) {
            activity.complain("Error querying inventory. Another async operation in progress.");
        }
    }
}
