/*
 * Robolectric tests for app start-up, the splash screen, the menu and FAQ screens, and PrefsStore.
 * Each test drives activities through Robolectric controllers on a paused main looper. The test
 * then advances that looper by hand with idle so that posted and delayed work runs before it
 * checks anything. Intents an activity starts are read from Robolectric's queue, and views are
 * found by their visible text. MainScreenTest imports the findText and idle helpers as well.
 */
package com.studio.maxvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.PrefsStore;
import c.b.j.Nd;
import c.b.n.d.r;

import com.studio.maxvpn.activities.Faq;
import com.studio.maxvpn.activities.MainActivity;
import com.studio.maxvpn.activities.MenuActivity;
import com.studio.maxvpn.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Depth-first search that tests the view itself before its children and returns the first
     * TextView whose text equals the argument exactly. It returns null when nothing matches, so a
     * caller that clicks the result fails with a NullPointerException if the text changes.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then. idle(0)
     * runs only the tasks that are already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SplashActivity splash() {
        // setup() takes the activity through create, start and resume before the looper is
        // advanced.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2.5 s of looper time lets tasks the splash posts with delays up to that length run
        // before the test inspects it.
        idle(2500);
        return splash;
    }

    private Intent nextStarted(android.app.Activity activity) {
        // Each call takes one intent off the queue of started activities. A second call sees the
        // next intent, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startCreatesChannelAndInitialisesSdkWithStoredOrDefaultValues() {
        // The test runner's application is cast to MainApp, so MainApp's start-up work has already
        // run when the test begins.
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertEquals("https://d2isj403unfbyl.cloudfront.net", Nd.b().clientInfo.host);

        // Saving a host and carrier shows up at once in Nd.b().clientInfo, and the carrier is also
        // stored under the preference key read below.
        app.saveHostAndCarrier("http://127.0.0.1:8080", "c1");
        assertEquals("http://127.0.0.1:8080", Nd.b().clientInfo.host);
        assertEquals("c1", Nd.b().clientInfo.carrierId);
        assertEquals("c1", app.getAppPreferences().getString("com.northghost.afvclient.CARRIER_ID_KEY", null));

        // An empty host and a null carrier bring back the values checked before the first save and
        // leave the app preferences completely empty.
        app.saveHostAndCarrier("", null);
        assertEquals("https://d2isj403unfbyl.cloudfront.net", Nd.b().clientInfo.host);
        assertEquals("put_your_carrier_id_here", Nd.b().clientInfo.carrierId);
        assertTrue(app.getAppPreferences().getAll().isEmpty());
    }

    @Test
    public void splashStoresBillingIdsThenOpensMainScreen() {
        SplashActivity splash = splash();
        PrefsStore prefs = new PrefsStore(splash);
        // Each billing id is stored under a key equal to its own value, so the key and the
        // expected value are the same string.
        assertEquals("put_your_sixmonth_subscription_id", prefs.getString("put_your_sixmonth_subscription_id"));
        assertEquals("put_your_google_in_app_key_here", prefs.getString("put_your_google_in_app_key_here"));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutNetworkOnlyAsksForConnection() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows only a message: it starts no activity and does
        // not finish.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = splash();
        assertNotNull(findText(splash.getWindow().getDecorView(), "Check internet connection"));
        assertNull(nextStarted(splash));
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void splashLoginErrorOffersTryAgain() {
        // The login error is set before the splash is built so the first attempt fails. It is
        // cleared before the retry so "Try again" leads on to the main screen.
        Nd.b().loginError = new r("backend down");
        SplashActivity splash = splash();
        View root = splash.getWindow().getDecorView();
        assertNotNull(findText(root, "Authentication Error, Please try again."));
        assertNull(nextStarted(splash));

        Nd.b().loginError = null;
        findText(root, "Try again").performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void menuScreenItems() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertNotNull(findText(menu.getWindow().getDecorView(), "Menu"));

        // Each click starts exactly one activity, and nextStarted consumes it, so every assertion
        // below sees the intent from the click just before it.
        menu.faq.performClick();
        assertEquals(Faq.class.getName(), nextStarted(menu).getComponent().getClassName());

        menu.share.performClick();
        // Share is sent through a chooser, so the real send intent, and with it the text, is
        // nested under EXTRA_INTENT.
        String text = nextStarted(menu).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Max VPN"));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.studio.maxvpn"));

        menu.privacy.performClick();
        Intent privacy = nextStarted(menu);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(menu.getString(R.string.privacy_policy_link), privacy.getDataString());

        menu.about.performClick();
        Intent mail = nextStarted(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(menu.getString(R.string.dev_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(menu.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(menu.getString(R.string.improve_us_body), mail.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, starting an intent that nothing resolves throws. This makes
        // the second mail click take the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.about.performClick();
        assertEquals("No mail app found!!!", ShadowToast.getTextOfLatestToast());

        // The back image closes the menu screen.
        menu.imageView.performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void faqShowsTitleAndCloses() {
        Faq faq = Robolectric.buildActivity(Faq.class).setup().get();
        assertEquals("Faq", faq.textView.getText().toString());
        faq.imageView.performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void prefsStoreRoundTripsAndDefaults() {
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        // Defaults for a missing key are 0 for int, -1 for long, an empty string for getString,
        // the given fallback for getStringWithDefault, and false for boolean.
        assertEquals(0, prefs.getInt("missing"));
        assertEquals(-1, prefs.getLong("missing"));
        assertEquals("", prefs.getString("missing"));
        assertEquals("d", prefs.getStringWithDefault("missing", "d"));
        assertTrue(!prefs.getBoolean("missing") && !prefs.hasKey("missing"));
        prefs.putInt("i", 3);
        prefs.putLong("l", 4L);
        prefs.putString("s", "v");
        prefs.putBoolean("b", true);
        // A second PrefsStore reads the values the first one wrote, which shows they are persisted
        // rather than held in one instance.
        PrefsStore again = new PrefsStore(RuntimeEnvironment.getApplication());
        assertEquals(3, again.getInt("i"));
        assertEquals(4, again.getLong("l"));
        assertEquals("v", again.getString("s"));
        assertTrue(again.getBoolean("b") && again.hasKey("b"));
    }
}
