/*
 * Robolectric tests for the main screen, opened the way the splash opens it. They cover connect,
 * cancel and disconnect, how connection states are shown, the public IP lookup, country selection
 * and reconnecting, the menus, billing results and unbinding. Before each test the billing stub is
 * installed and the IP service URL is pointed at a local address with no server, so the lookup
 * falls back to the default text unless a test starts its own server. Work that runs off the main
 * thread is awaited by sleeping and draining the looper in bounded loops.
 */
package com.studio.maxvpn;

import static com.studio.maxvpn.AppTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.activity.listeners.ConnectionStateCallback;
import app.config.consume.BillingResult;
import app.activity.listeners.CountryCodeCallback;
import app.activity.listeners.MainActivityReconnectCompletionListener;
import app.activity.listeners.MainActivityReconnectWatcher;
import butterknife.Unbinder;
import c.b.j.Nd;
import c.b.n.d.r;
import c.b.n.n.db;

import com.android.vending.billing.IInAppBillingService.Stub;
import com.studio.maxvpn.activities.Faq;
import com.studio.maxvpn.activities.GetPremiumActivity;
import com.studio.maxvpn.activities.MainActivity;
import com.studio.maxvpn.activities.MainActivity_ViewBinding;
import com.studio.maxvpn.activities.MenuActivity;
import com.studio.maxvpn.activities.ServerActivity;
import com.studio.maxvpn.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        StartApp.installPlay();
        ipService("http://127.0.0.1:1/");
    }

    /**
     * commit() writes synchronously, so the activity opened next already sees the new URL.
     */
    private void ipService(String url) {
        ((MainApp) RuntimeEnvironment.getApplication()).getAppPreferences().edit().putString("ip_service_url", url).commit();
    }

    /** The main screen as the splash opens it. */
    private MainActivity open() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2500);
        // The splash's own started intent is passed in, so MainActivity gets the same extras it
        // gets in the app.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(0);
        return main;
    }

    private void click(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * Returns the resource id the drawable was created from, so the shown image can be compared
     * with an R.drawable id.
     */
    private int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private AlertDialog tapConnectWhileConnected() {
        // Tapping connect while connected is expected to open a confirmation dialog, which is
        // returned for the test to answer.
        click(main.img_connect);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void assertConnected(String country, String name) {
        assertEquals(db.CONNECTED, Nd.b().state);
        assertEquals(country, Nd.b().country);
        assertEquals(R.drawable.conne, image(main.connectionStateImageView));
        assertEquals(R.drawable.connected_4, image(main.img_connect));
        // Flags are looked up by country code, so "de" must match a drawable named de.
        assertEquals(resource("drawable/" + country), image(main.country_flag));
        assertEquals(name, main.selectedServerTextView.getText().toString());
        assertEquals(View.GONE, main.connectProgress.getVisibility());
    }

    private int resource(String name) {
        // The type is part of the name, as in "drawable/de", so no default type is passed. An
        // unknown name gives 0.
        return main.getResources().getIdentifier(name, null, main.getPackageName());
    }

    @Test
    public void connectThenCancelThenDisconnect() {
        open();
        click(main.img_connect);
        assertConnected("de", "Germany");
        // The animation loads asynchronously. The loop waits up to 100 times 50 ms for its
        // composition before checking playback.
        for (int i = 0; i < 100 && main.uploading_state_animation.getComposition() == null; i++) sleepAndIdle();
        // Robolectric never hands the window's visibility on to the drawable; a device does
        main.uploading_state_animation.getDrawable().setVisible(true, false);
        assertTrue(main.uploading_state_animation.isAnimating());

        AlertDialog dialog = tapConnectWhileConnected();
        // Answering no keeps the connection.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(db.CONNECTED, Nd.b().state);

        // Answering yes disconnects and resets the state image, flag, server name, speed text and
        // download animation.
        tapConnectWhileConnected().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(db.IDLE, Nd.b().state);
        assertEquals(R.drawable.disc, image(main.connectionStateImageView));
        assertEquals(R.drawable.globe, image(main.country_flag));
        assertEquals(main.getString(R.string.select_country), main.selectedServerTextView.getText().toString());
        assertEquals("", main.uploading_speed_textview.getText().toString());
        assertFalse(main.downloading_state_animation.isAnimating());
    }

    @Test
    public void stateIsMappedAndPolledEveryTenSeconds() {
        open();
        ConnectionStateCallback callback = new ConnectionStateCallback(main);
        callback.a(db.CONNECTING_VPN);
        assertEquals(R.drawable.connecting, image(main.connectionStateImageView));
        assertEquals(View.VISIBLE, main.connectProgress.getVisibility());
        // The flag is set to de before each later call, so each assertion shows that call put the
        // globe back.
        main.country_flag.setImageResource(R.drawable.de);
        callback.a(db.PAUSED);
        assertEquals(R.drawable.globe, image(main.country_flag));
        main.country_flag.setImageResource(R.drawable.de);
        callback.a(new r("state unknown"));
        assertEquals(R.drawable.globe, image(main.country_flag));

        // The state is changed without any callback. Advancing 10 s shows the screen picks it up
        // by polling within that time, first for CONNECTED and then for IDLE.
        Nd.b().state = db.CONNECTED;
        idle(10000);
        assertEquals(R.drawable.conne, image(main.connectionStateImageView));
        assertTrue(main.connectAnimating);
        Nd.b().state = db.IDLE;
        idle(10000);
        assertEquals(R.drawable.disc, image(main.connectionStateImageView));
        assertFalse(main.connectAnimating);
    }

    @Test
    public void publicIpFromServiceOrDefault() throws Exception {
        // An array, so the handler lambda sees the status the test changes later.
        int[] status = {200};
        // Port 0 lets the system pick a free port, which is then read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Status 200 returns an ip field. Any other status returns an empty object, and the
            // screen then shows the default IP text.
            byte[] body = (status[0] == 200 ? "{\"ip\":\"203.0.113.7\"}" : "{}").getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ipService("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            open();
            assertEquals("203.0.113.7", waitForIp());
            status[0] = 500;
            open();
            assertEquals(main.getString(R.string.default_server_ip_text), waitForIp());
        } finally {
            server.stop(0);
        }
        // Once the server has stopped, the unreachable URL also gives the default text.
        ipService("http://127.0.0.1:1/");
        open();
        assertEquals(main.getString(R.string.default_server_ip_text), waitForIp());
    }

    private static void sleepAndIdle() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interruption becomes a test failure instead of being swallowed.
            throw new AssertionError(e);
        }
        idle(0);
    }

    private String waitForIp() {
        // Waits up to 100 times 50 ms for any text. If none arrives it returns an empty string,
        // which then fails the caller's comparison.
        for (int i = 0; i < 100 && main.server_ip.getText().length() == 0; i++) {
            sleepAndIdle();
        }
        return main.server_ip.getText().toString();
    }

    @Test
    public void countryFlagAndName() {
        open();
        new CountryCodeCallback(main).a("de");
        idle(0);
        assertEquals(R.drawable.de, image(main.country_flag));
        assertEquals("Germany", main.selectedServerTextView.getText().toString());
        // An empty code brings back the globe and the "select country" text.
        new CountryCodeCallback(main).a("");
        idle(0);
        assertEquals(R.drawable.globe, image(main.country_flag));
        assertEquals(main.getString(R.string.select_country), main.selectedServerTextView.getText().toString());
    }

    @Test
    public void serverChooserNeedsLogin() {
        open();
        View chooser = main.findViewById(R.id.server_chooser);
        click(chooser);
        // The chooser is started for a result with request code 3000.
        assertEquals(3000, shadowOf(main).getNextStartedActivityForResult().requestCode);
        idle(1000);
        // With loggedIn false, the same click only shows a toast.
        Nd.b().loggedIn = false;
        click(chooser);
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
    }

    private void choose(String json) {
        // The chooser's result is a Bundle under "Bundle" carrying the country JSON under
        // "Country_data".
        Bundle bundle = new Bundle();
        bundle.putString("Country_data", json);
        click(main.findViewById(R.id.server_chooser));
        idle(1000);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        // receiveResult delivers the result for the exact intent the chooser was started with.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("Bundle", bundle));
        idle(0);
    }

    @Test
    public void chosenCountryIsSavedAndReconnects() {
        open();
        // Choosing while idle shows the flag and saves the code without connecting.
        choose("{\"countryCode\":\"gb\",\"premium\":false}");
        assertEquals(R.drawable.gb, image(main.country_flag));
        assertEquals("gb", main.prefs.getString("selected_country"));
        assertEquals(db.IDLE, Nd.b().state);

        click(main.img_connect);
        assertConnected("gb", "United Kingdom");
        // Choosing while connected reconnects to the new country and says so in a toast.
        choose("{\"countryCode\":\"us\",\"premium\":false}");
        assertEquals("Reconnecting to VPN with us", ShadowToast.getTextOfLatestToast());
        assertConnected("us", "United States");

        // An error handed to the reconnect completion listener clears the saved country while the
        // state stays CONNECTED.
        new MainActivityReconnectCompletionListener(new MainActivityReconnectWatcher(main)).a(new r("stop failed"));
        assertEquals("", main.prefs.getString("selected_country"));
        assertEquals(db.CONNECTED, Nd.b().state);
    }

    @Test
    public void menusAndPremium() {
        open();
        click(main.premium);
        assertEquals(GetPremiumActivity.class.getName(), next().getComponent().getClassName());

        // The menu button shows the panel. Tapping the overlay hides it again, and so does picking
        // any menu item.
        click(main.menuButton);
        assertEquals(View.VISIBLE, main.menuPanel.getVisibility());
        click(main.menuOverlay);
        assertEquals(View.GONE, main.menuPanel.getVisibility());

        click(main.menuButton);
        click(main.privacyPolicyButton);
        assertEquals(main.getString(R.string.privacy_policy_link), next().getDataString());
        assertEquals(View.GONE, main.menuOverlay.getVisibility());
        click(main.menuButton);
        click(main.shareAppButton);
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        click(main.menuButton);
        click(main.faqButton);
        assertEquals(Faq.class.getName(), next().getComponent().getClassName());
        click(main.menuButton);
        click(main.premiumButton);
        assertEquals(GetPremiumActivity.class.getName(), next().getComponent().getClassName());

        click(main.menuScreenButton);
        assertEquals(MenuActivity.class.getName(), next().getComponent().getClassName());
        click(main.rateButton);
        // Rating first tries the market URI.
        assertEquals("market://details?id=com.studio.maxvpn", next().getDataString());

        // nothing handles market://, so rating falls back to the web page
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.studio.maxvpn"));
        // A browser is registered for the web URI only. With activity checking on, the market
        // intent fails and the web page opens instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main.menuButton);
        click(main.rateAppButton);
        assertEquals(web.getData(), next().getData());
    }

    @Test
    public void purchasesAndSdkErrorsShown() throws Exception {
        open();
        assertFalse(main.purchased);
        assertEquals(View.VISIBLE, main.premium.getVisibility());
        assertFalse(main.prefs.hasKey("inappskuunit"));

        main.inventoryListener.onQueryInventoryFinished(new BillingResult(6, "Play down"), null);
        assertEquals("Failed to query inventory: Play down (response 6: Error)", ShadowToast.getTextOfLatestToast());

        // monthly wins over yearly; the placeholder key leaves both unverified
        try {
            // The yearly purchase is added before the monthly one, and this JSON has no
            // autoRenewing field.
            for (String sku : new String[]{main.skuYearly, main.skuMonthly}) {
                Stub.addPurchase(sku, "{\"productId\":\"" + sku + "\",\"purchaseTime\":9,\"purchaseToken\":\"t" + sku + "\"}", "c2ln");
            }
            main.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
            idle(0);
            assertEquals(main.skuMonthly, main.prefs.getString("inappskuunit"));
            assertEquals(9, main.prefs.getLong("purchasetime"));
            assertTrue(main.hasOwnedSku);
            assertFalse(main.purchased);
        } finally {
            // Clearing in finally keeps the static stub empty for later tests even if an assertion
            // fails.
            Stub.owned.clear();
        }

        // A new main screen built while a login error is set shows that error's message in a
        // toast.
        Nd.b().loginError = new r("Backend unreachable");
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        assertEquals("Backend unreachable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingUnbindsOnce() {
        open();
        // A second binding is made on the same activity, so unbinding it clears the fields that
        // binding filled.
        Unbinder binding = new MainActivity_ViewBinding(main);
        binding.unbind();
        IllegalStateException e = assertThrows(IllegalStateException.class, binding::unbind);
        assertEquals("Bindings already cleared.", e.getMessage());
    }
}
