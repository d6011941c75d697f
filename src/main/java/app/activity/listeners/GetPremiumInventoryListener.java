package app.activity.listeners;

import app.config.consume.BillingHelper.InventoryListener;
import app.config.consume.BillingResult;
import app.config.consume.InventoryData;
import app.config.consume.PurchaseDetails;

import com.studio.maxvpn.activities.GetPremiumActivity;

// Listener that's called when we finish querying the items and subscriptions we own
public class GetPremiumInventoryListener implements InventoryListener {

    public final GetPremiumActivity activity;

    public GetPremiumInventoryListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets currentSku and autoRenewing from the first auto-renewing purchase, checked in the order
     * infinite, three-month, one-year. subscribed is set separately and is true if any owned
     * purchase verifies, even when none auto-renews.
     */
    @Override
    public void onQueryInventoryFinished(BillingResult result, InventoryData inventory) {

    // Have we been disposed of in the meantime? If so, quit.
    if (activity.billingHelper == null) {
        return;
    }

    // Is it a failure?
        if (result.isFailure()) {
            // On failure, currentSku, autoRenewing and subscribed keep their previous values, but
            // the UI is still refreshed.
            activity.complain("Failed to query inventory: " + result);
            // Update the UI
            GetPremiumActivity.updateUi(activity);
            return;
    }

    // getPurchase can return null for an SKU that isn't owned, so every later use checks for null
    // first.
    PurchaseDetails infiniteUnlimitedPremiumPurchase = inventory.getPurchase(activity.infiniteSku);
    PurchaseDetails threeMonthUnlimitedPremiumPurchase = inventory.getPurchase(activity.threeMonthSku);
    PurchaseDetails oneYearUnlimitedPremiumPurchase = inventory.getPurchase(activity.oneYearSku);

//if statements to retrieve single subscription
    if (infiniteUnlimitedPremiumPurchase != null && infiniteUnlimitedPremiumPurchase.isAutoRenewing()) {

        activity.currentSku = activity.infiniteSku;
        activity.autoRenewing = true;

    } else if (threeMonthUnlimitedPremiumPurchase != null && threeMonthUnlimitedPremiumPurchase.isAutoRenewing()) {

        activity.currentSku = activity.threeMonthSku;
        activity.autoRenewing = true;

    } else if (oneYearUnlimitedPremiumPurchase != null && oneYearUnlimitedPremiumPurchase.isAutoRenewing()) {

        activity.currentSku = activity.oneYearSku;
        activity.autoRenewing = true;

    } else {

        // An empty SKU means no auto-renewing subscription. The save below is then skipped, and
        // previously saved prefs stay as they are.
        activity.currentSku = "";
        activity.autoRenewing = false;
    }


    //we check if it was valid
    activity.subscribed = (infiniteUnlimitedPremiumPurchase != null && activity.verifyPurchase(infiniteUnlimitedPremiumPurchase))
            || (threeMonthUnlimitedPremiumPurchase != null && activity.verifyPurchase(threeMonthUnlimitedPremiumPurchase))
            || (oneYearUnlimitedPremiumPurchase != null && activity.verifyPurchase(oneYearUnlimitedPremiumPurchase));

    //if we subscribed - we save subscription info to device
    if (activity.currentSku != "") {
        GetPremiumActivity.getPrefs(activity).putString("inappskuunit", activity.currentSku); //SKU UNIT
        // currentSku is non-empty only when it was taken from a non-null purchase above, so this
        // lookup finds that same purchase.
        GetPremiumActivity.getPrefs(activity).putLong("purchasetime", inventory.getPurchase(activity.currentSku).getPurchaseTime()); //PURCHASE TIME
    }
    // update the UI
    GetPremiumActivity.updateUi(activity);
    }
}
