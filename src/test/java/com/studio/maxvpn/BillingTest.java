/*
 * Robolectric tests for the premium screen's in-app billing: setup, the inventory query, the
 * purchase flow and consumption. They run against IInAppBillingService.Stub, whose owned purchases
 * and subscription response are static. That state is reset after every test, and the billing ids
 * are stored before every test the same way the splash stores them. Purchases are built as JSON
 * strings with json(), and the test asserts the exact toast text the helper produces for each
 * response code.
 */
package com.studio.maxvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.config.PrefsStore;
import app.config.consume.BillingHelper;
import app.config.consume.BillingResult;
import app.config.consume.ConsumeTask;
import app.config.consume.PurchaseDetails;

import com.android.vending.billing.IInAppBillingService.Stub;
import com.studio.maxvpn.activities.GetPremiumActivity;
import com.studio.maxvpn.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * These ids are both the preference keys and the stored values, matching what storeIds writes.
     */
    static final String KEY = "put_your_google_in_app_key_here", MONTH = "put_your_onemonth_subscription_id",
            SIX = "put_your_sixmonth_subscription_id", YEAR = "put_your_one_year_subscription_id";
    /**
     * Built on the application context, so it reads the same stored values as the activities under
     * test.
     */
    final PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
    ActivityController<GetPremiumActivity> controller;

    @Before
    public void storeIds() {  // as SplashActivity does
        StartApp.installPlay();
        for (String id : new String[]{KEY, MONTH, SIX, YEAR}) prefs.putString(id, id);
    }

    @After
    public void resetPlay() {
        // Stub's fields are static, so without this reset purchases or a changed response would
        // carry over into the next test.
        Stub.owned.clear();
        Stub.subsResponse = 0;
    }

    /**
     * For example, json("m", true) gives
     * {"productId":"m","purchaseTime":7,"purchaseToken":"tm","autoRenewing":true}. purchaseTime is
     * fixed at 7, which is why tests expect 7 in "purchasetime".
     */
    static String json(String sku, boolean renewing) {
        return "{\"productId\":\"" + sku + "\",\"purchaseTime\":7,\"purchaseToken\":\"t" + sku + "\",\"autoRenewing\":" + renewing + "}";
    }

    static void idle() {
        // Runs only the main-looper tasks that are already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    GetPremiumActivity open() {
        // The controller is kept so a test can destroy the activity later.
        controller = Robolectric.buildActivity(GetPremiumActivity.class).setup();
        idle();
        return controller.get();
    }

    @Test
    public void setupQueriesInventoryAndPlayUpdatesQueryAgain() throws Exception {
        GetPremiumActivity activity = open();
        // Before any purchase, currentSku is empty and no sku is stored under "inappskuunit".
        assertTrue(activity.billingHelper.subscriptionsSupported());
        assertFalse(activity.subscribed);
        assertEquals("", activity.currentSku);
        assertFalse(prefs.hasKey("inappskuunit"));
        // Owned: month (not renewing), six months and year (renewing): six months wins; the placeholder key verifies none.
        Stub.addPurchase(MONTH, json(MONTH, false), "c2ln");
        Stub.addPurchase(YEAR, json(YEAR, true), "c2ln");
        Stub.addPurchase(SIX, json(SIX, true), "c2ln");
        // The update broadcast makes the activity query the inventory again, and idle() lets that
        // result reach the activity.
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        idle();
        assertEquals(SIX, activity.currentSku);
        assertTrue(activity.autoRenewing);
        assertFalse(activity.subscribed);
        assertEquals(SIX, prefs.getString("inappskuunit"));
        // The stored purchase time is the JSON's purchaseTime of 7, read back as a long.
        assertEquals(7, prefs.getLong("purchasetime"));
        // A failed query keeps the state; a disposed helper drops the answer.
        activity.inventoryListener.onQueryInventoryFinished(new BillingResult(6, "Error refreshing inventory."), null);
        assertEquals("Failed to query inventory: Error refreshing inventory. (response 6: Error)", ShadowToast.getTextOfLatestToast());
        assertEquals(SIX, activity.currentSku);
        // After destroy, a successful answer changes nothing visible: the toast count stays at 1,
        // the single failure toast above.
        controller.destroy();
        activity.inventoryListener.onQueryInventoryFinished(new BillingResult(0, "ok"), null);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void setupFailureIsShown() {
        // Making the billing bind action unbindable makes setup report response 3, and the
        // purchase-update receiver is not registered.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        GetPremiumActivity activity = open();
        assertEquals("Problem setting up in-app billing: Billing service unavailable on device. (response 3: Billing Unavailable)",
                ShadowToast.getTextOfLatestToast());
        assertNull(activity.billingReceiver);
    }

    @Test
    public void optionsStartPlaysPurchaseScreenAndUnverifiedPurchasesFail() throws Exception {
        // Opening the premium screen from the main screen's premium click gives it the same intent
        // the app itself would use.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.premium.performClick();
        idle();
        controller = Robolectric.buildActivity(GetPremiumActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        GetPremiumActivity activity = controller.get();
        // option1, option2 and option3 map to the month, six-month and year ids at the same index.
        int[] options = {R.id.option1, R.id.option2, R.id.option3};
        String[] skus = {MONTH, SIX, YEAR};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(options[i]).performClick();
            assertEquals(skus[i], activity.selectedSku);
            // Each option launches the purchase screen through an intent sender with
            // PURCHASE_REQUEST as its request code.
            assertEquals(GetPremiumActivity.PURCHASE_REQUEST, shadowOf(activity).getLastIntentSenderRequest().requestCode);
            Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.android.vending", screen.getPackage());
            assertEquals(skus[i], screen.getStringExtra("sku"));
            // Only the cancellations show toasts, so i toasts exist before the i-th cancel: 0 on
            // the first pass, 1 on the second, 2 on the third.
            assertEquals(i, ShadowToast.shownToastCount());
            // The buyer leaves Play's screen without paying.
            shadowOf(activity).callOnActivityResult(GetPremiumActivity.PURCHASE_REQUEST, Activity.RESULT_CANCELED, null);
            // RESULT_CANCELED is reported as response 1, "User Canceled".
            assertEquals("Error purchasing: Purchase not completed. (response 1: User Canceled)", ShadowToast.getTextOfLatestToast());
        }
        // Paid: Play answers with a purchase and a signature, which the placeholder key does not verify.
        activity.findViewById(R.id.option3).performClick();
        shadowOf(activity).callOnActivityResult(GetPremiumActivity.PURCHASE_REQUEST, Activity.RESULT_OK, new Intent()
                .putExtra("INAPP_PURCHASE_DATA", json(YEAR, true)).putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl"));
        assertEquals("Error purchasing. Authenticity verification failed.", ShadowToast.getTextOfLatestToast());
        // A screen that can't be started ends the flow.
        shadowOf(activity).setThrowIntentSenderException(true);
        activity.findViewById(R.id.option1).performClick();
        assertEquals("Error purchasing: Failed to start the purchase screen. (response -1001: Unknown)", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.subscribed);
        assertFalse(prefs.hasKey("inappskuunit"));
    }

    @Test
    public void unsupportedSubscriptionsStartNoFlowAndCloseFinishes() {
        // Response 3 for the subscription support check makes the helper report subscriptions as
        // unsupported. An option click then shows a toast and leaves selectedSku empty.
        Stub.subsResponse = 3;
        GetPremiumActivity activity = open();
        activity.findViewById(R.id.option2).performClick();
        assertEquals("Subscriptions not supported on your device yet. Sorry!", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.selectedSku);
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consumePostsOneResultPerPurchaseInOrderUnlessDisposed() throws Exception {
        // consumeAsync works off the main thread, so the loop sleeps and drains the looper up to
        // 400 times 5 ms, about 2 s, until the listener posts.
        BillingHelper helper = open().billingHelper;
        Stub.addPurchase(MONTH, json(MONTH, true), "c2ln");
        List purchases = Arrays.asList(new PurchaseDetails(json(MONTH, true), "c2ln"), new PurchaseDetails(json(YEAR, true), "c2ln"));
        List<Object> posted = new ArrayList<>();
        helper.consumeAsync(purchases, (p, r) -> posted.addAll(Arrays.asList(p, r)));
        for (int i = 0; i < 400 && posted.isEmpty(); i++) {
            Thread.sleep(5);
            idle();
        }
        // The listener gets back the same list instance, then results in list order: the owned
        // month purchase is consumed, and the unowned year one gives response 8.
        assertSame(purchases, posted.get(0));
        assertEquals("[Successful consume of sku " + MONTH + " (response 0: OK), Error consuming sku " + YEAR
                + " (response 8: Item Not Owned)]", posted.get(1).toString());
        // A successful consume removes the purchase from the stub, leaving nothing owned.
        assertTrue(Stub.owned.isEmpty());
        // When the operation ends, the helper clears its asyncOperation.
        assertNull(helper.asyncOperation);
        // The per-purchase listener, then a helper disposed meanwhile: nothing is posted.
        Handler main = new Handler(Looper.getMainLooper());
        // run() is called on the test thread, but results are posted to the main handler, so
        // idle() is needed. With a null multi-result listener, the per-purchase listener gets one
        // call for each purchase in order.
        new ConsumeTask(helper, purchases, (p, r) -> posted.add(p.getSku()), main, null).run();
        idle();
        assertEquals(Arrays.asList(MONTH, YEAR), posted.subList(2, 4));
        // With the helper marked disposed, neither listener receives anything, so posted stays at
        // the 4 entries added so far.
        helper.disposed = true;
        new ConsumeTask(helper, purchases, (p, r) -> posted.add(p), main, (p, r) -> posted.add(p)).run();
        idle();
        assertEquals(4, posted.size());
    }
}
