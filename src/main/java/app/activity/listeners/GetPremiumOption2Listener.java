package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.GetPremiumActivity;

// Starts the subscription flow for the second option
public class GetPremiumOption2Listener implements View.OnClickListener {

    public final GetPremiumActivity activity;

    public GetPremiumOption2Listener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * billingHelper is used without a null check, so this needs setup to have run first. Option 2
     * maps to threeMonthSku.
     */
    @Override
    public void onClick(View arg0) {

        //Checks if google play is available for subscriptions
        if (!activity.billingHelper.subscriptionsSupported()) {
            activity.complain("Subscriptions not supported on your device yet. Sorry!");
            return;
        }

        // launch the option 2 subscriptions flow
        activity.selectedSku = activity.threeMonthSku;
        GetPremiumActivity.launchPurchaseFlow(activity);
    }
}
