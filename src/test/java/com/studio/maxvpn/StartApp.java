/*
 * Runs as a JUnit test that asserts nothing and only prints. It first maps Play's billing
 * component to the billing stub. It then builds the package's launcher activity and advances the
 * paused main looper so delayed posts fire. At most one started activity is followed, and the
 * final screen's visible texts are printed depth-first.
 */
package com.studio.maxvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService.Stub;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test): the host's part. Launches the manifest's launcher activity under MainApp,
 * runs the splash delay, follows the activity it started and prints that screen and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Play is installed on a phone: its billing bind gets the stand-in. */
    static void installPlay() {
        // Robolectric hands this Stub as the IBinder to any bindService for that component. This
        // runs before launching so that a bind made during startup finds it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"),
                new Stub(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void start() throws Exception {
        installPlay();
        // Robolectric resolves this from the manifest's MAIN/LAUNCHER entry. If there is none it
        // gives null, and launch() fails on it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(launch);
        // Only tasks due within 3000 ms of looper time run. A longer splash delay would not fire,
        // so next stays null and the first screen is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) activity = launch(next);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws Exception {
        // This needs an explicit intent, because an implicit one has no component and throws
        // NullPointerException. asSubclass throws ClassCastException if the named class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started " + type.getSimpleName());
        // The intent is passed in so the built activity's getIntent() carries its extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden
        // children never print.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and other TextView subclasses print their labels too, and empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
