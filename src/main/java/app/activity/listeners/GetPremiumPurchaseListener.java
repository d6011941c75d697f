package app.activity.listeners;

import app.config.consume.BillingHelper.PurchaseFinishedListener;
import app.config.consume.BillingResult;
import app.config.consume.PurchaseDetails;

import com.studio.maxvpn.activities.GetPremiumActivity;

// Callback for when a purchase is finished
public class GetPremiumPurchaseListener implements PurchaseFinishedListener {

    public final GetPremiumActivity activity;

    public GetPremiumPurchaseListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * The checks run in order: helper disposed, result failed, verification failed. Each one
     * returns without touching prefs or the activity state.
     */
    @Override
    public void onPurchaseFinished(BillingResult result, PurchaseDetails purchase) {

        // if we were disposed of in the meantime, quit.
        if (activity.billingHelper == null) {
            return;
        }

        // Is it a failure?
        if (result.isFailure()) {
            activity.complain("Error purchasing: " + result);
            return;
        }

        //validate the authenticity of purchase
        if (!activity.verifyPurchase(purchase)) {
            activity.complain("Error purchasing. Authenticity verification failed.");
            return;
        }

        // Only the three known subscription SKUs update prefs and state. Any other SKU is silently
        // ignored.
        if (purchase.getSku().equals(activity.infiniteSku) || purchase.getSku().equals(activity.threeMonthSku) || purchase.getSku().equals(activity.oneYearSku)) {

            //we save subscription info to device
            GetPremiumActivity.getPrefs(activity).putString("inappskuunit", purchase.getSku()); //SKU UNIT
            // These are the same keys the inventory listener writes, so whichever path runs last
            // decides the stored SKU and time.
            GetPremiumActivity.getPrefs(activity).putLong("purchasetime", purchase.getPurchaseTime()); //PURCHASE TIME

            // update the UI
            activity.refreshUi();
            activity.alert("Thank you for subscribing to Acme!");
            activity.subscribed = true;
            activity.autoRenewing = purchase.isAutoRenewing();
            activity.currentSku = purchase.getSku(); // this will be SKU Depending on unit
        }
    }
}
