package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.GetPremiumActivity;

// Starts the subscription flow for the third option
public class GetPremiumOption3Listener implements View.OnClickListener {

    public final GetPremiumActivity activity;

    public GetPremiumOption3Listener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * billingHelper is used without a null check, so setup must have created it. Option 3 maps to
     * oneYearSku.
     */
    @Override
    public void onClick(View arg0) {

        //Checks if google play is available for subscriptions
        if (!activity.billingHelper.subscriptionsSupported()) {
            activity.complain("Subscriptions not supported on your device yet. Sorry!");
            return;
        }

        // launch the option 3 subscriptions flow
        activity.selectedSku = activity.oneYearSku;
        GetPremiumActivity.launchPurchaseFlow(activity);
    }
}
