package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.GetPremiumActivity;

// Starts the subscription flow for the first option
public class GetPremiumOption1Listener implements View.OnClickListener {

    public final GetPremiumActivity activity;

    public GetPremiumOption1Listener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * billingHelper is used without a null check, so this handler needs setup to have created it.
     * Option 1 maps to infiniteSku.
     */
    @Override
    public void onClick(View arg0) {

        //Checks if google play is available for subscriptions
        if (!activity.billingHelper.subscriptionsSupported()) {
            activity.complain("Subscriptions not supported on your device yet. Sorry!");
            return;
        }

        // launch the option 1 subscriptions flow
        activity.selectedSku = activity.infiniteSku;
        GetPremiumActivity.launchPurchaseFlow(activity);
    }
}
