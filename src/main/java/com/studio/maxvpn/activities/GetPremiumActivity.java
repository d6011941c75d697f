/*
 * Runs the premium screen. onCreate reads three subscription ids and the billing key from
 * PrefsStore, wires the close and option buttons to listener objects, and starts billing setup
 * with GetPremiumSetupListener. The static helpers give those listener classes access to prefs,
 * the status refresh and a purchase of selectedSku. onActivityResult must forward to
 * billingHelper.handleActivityResult for the purchase listener to fire, and onDestroy unregisters
 * billingReceiver when one was set and disposes the helper.
 */
package com.studio.maxvpn.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.consume.BillingReceiver;
import app.activity.listeners.GetPremiumCloseListener;
import app.activity.listeners.GetPremiumInventoryListener;
import app.activity.listeners.GetPremiumOption1Listener;
import app.activity.listeners.GetPremiumOption2Listener;
import app.activity.listeners.GetPremiumOption3Listener;
import app.activity.listeners.GetPremiumPurchaseListener;
import app.activity.listeners.GetPremiumSetupListener;
import app.config.PrefsStore;
import app.config.consume.BillingHelper;
import app.config.consume.PurchaseDetails;

import com.studio.maxvpn.R;

/**
 * Premium screen: three subscription options bought through Google Play billing.
 */
public class GetPremiumActivity extends AppCompatActivity {
    /**
     * Request code of Play's purchase screen; handleActivityResult answers only results that carry
     * it.
     */
    public static final int PURCHASE_REQUEST = 10001;

    public PrefsStore prefs;
    public String infiniteSku, threeMonthSku, oneYearSku;
    public String currentSku = "";
    /**
     * Stays empty until something sets it, and launchPurchaseFlow sends whatever it holds as the
     * SKU.
     */
    public String selectedSku = "";
    public boolean subscribed, autoRenewing;
    public BillingHelper billingHelper;
    public BillingReceiver billingReceiver;
    /**
     * Created when the field is initialized, before onCreate runs; a BillingReceiver built from
     * this activity copies it.
     */
    public BillingHelper.InventoryListener inventoryListener = new GetPremiumInventoryListener(this);
    public TextView statusText;

    public static PrefsStore getPrefs(GetPremiumActivity activity) {
        return activity.prefs;
    }

    public static void updateUi(GetPremiumActivity activity) {
        activity.refreshUi();
    }

    public static void launchPurchaseFlow(GetPremiumActivity activity) {
        // PURCHASE_REQUEST lets onActivityResult match Play's later answer to this flow.
        activity.billingHelper.launchPurchaseFlow(activity, activity.selectedSku, PURCHASE_REQUEST,
                new GetPremiumPurchaseListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_premium);
        statusText = findViewById(R.id.premium_status);

        // The ids SplashActivity stored, in option order.
        prefs = new PrefsStore(this);
        infiniteSku = prefs.getString("put_your_onemonth_subscription_id");
        threeMonthSku = prefs.getString("put_your_sixmonth_subscription_id");
        oneYearSku = prefs.getString("put_your_one_year_subscription_id");

        findViewById(R.id.close).setOnClickListener(new GetPremiumCloseListener(this));
        findViewById(R.id.option1).setOnClickListener(new GetPremiumOption1Listener(this));
        findViewById(R.id.option2).setOnClickListener(new GetPremiumOption2Listener(this));
        findViewById(R.id.option3).setOnClickListener(new GetPremiumOption3Listener(this));

        // verifyPurchase reads the key from prefs again for each check.
        billingHelper = new BillingHelper(this, prefs.getString("put_your_google_in_app_key_here"));
        billingHelper.startSetup(new GetPremiumSetupListener(this));
    }

    public boolean verifyPurchase(PurchaseDetails purchase) {
        // Returns false for any purchase whose signature fails under the stored key, including
        // when that key is malformed.
        return BillingHelper.verifyPurchase(prefs.getString("put_your_google_in_app_key_here"), purchase);
    }

    public void refreshUi() {
        statusText.setText(subscribed ? "You are Premium" : "Go Premium");
    }

    public void complain(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void alert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNeutralButton("OK", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this call the purchase listener never hears the result; the helper ignores codes
        // other than PURCHASE_REQUEST.
        billingHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when no receiver was created, since unregistering a receiver that was never
        // registered throws.
        if (billingReceiver != null) {
            unregisterReceiver(billingReceiver);
        }
        billingHelper.dispose();
        billingHelper = null;
    }
}
