/*
 * Processes the result of a billing inventory query for UIActivity. It decides which SKU the user
 * owns, stores it on the activity and in preferences, and then asks the activity to refresh its
 * purchase state. Ownership is checked in a fixed order, monthly before yearly before lifetime, so
 * one SKU is recorded even if several are purchased. A failed query shows an error and still
 * refreshes, leaving the earlier ownership fields as they were.
 */
package app.activity.listeners;

import app.config.consume.BillingHelper;
import app.config.consume.BillingResult;
import app.config.consume.InventoryData;
import app.config.consume.PurchaseDetails;

import com.studio.maxvpn.activities.UIActivity;

public class InventoryQueryListener implements BillingHelper.InventoryListener {
    public final UIActivity activity;

    public InventoryQueryListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult billingResult, InventoryData inventoryData) {
        // A null billingHelper skips all work, including the refresh.
        if (activity.billingHelper != null) {
            if (billingResult.isFailure()) {
                activity.showError("Failed to query inventory: " + billingResult);
                UIActivity.refreshPurchases(activity);
                return;
            }

            PurchaseDetails monthly = inventoryData.getPurchase(activity.skuMonthly);
            PurchaseDetails yearly = inventoryData.getPurchase(activity.skuYearly);
            PurchaseDetails lifetime = inventoryData.getPurchase(activity.skuLifetime);
            // Example: if both yearly and lifetime are purchased, ownedSku becomes skuYearly
            // because yearly is checked first.
            if (monthly != null && monthly.isPurchased()) {
                activity.ownedSku = activity.skuMonthly;
                activity.hasOwnedSku = true;
            } else if (yearly != null && yearly.isPurchased()) {
                activity.ownedSku = activity.skuYearly;
                activity.hasOwnedSku = true;
            } else if (lifetime != null && lifetime.isPurchased()) {
                activity.ownedSku = activity.skuLifetime;
                activity.hasOwnedSku = true;
            } else {
                activity.ownedSku = "";
                activity.hasOwnedSku = false;
            }
            // purchased uses activity.isOwned, a separate test from isPurchased above, so
            // purchased and hasOwnedSku can differ.
            boolean z = (monthly != null && activity.isOwned(monthly)) || ((yearly != null && activity.isOwned(yearly)) || (lifetime != null && activity.isOwned(lifetime)));
            activity.purchased = z;
            if (activity.ownedSku != "") {
                // The owned SKU and its purchase time are saved under the keys inappskuunit and
                // purchasetime; when none is owned, values saved earlier stay in preferences.
                activity.prefs.putString("inappskuunit", activity.ownedSku);
                activity.prefs.putLong("purchasetime", Long.valueOf(inventoryData.getPurchase(activity.ownedSku).getPurchaseTime()));
            }
            UIActivity.refreshPurchases(activity);
        }
    }
}
