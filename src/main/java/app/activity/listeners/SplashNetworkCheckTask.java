package app.activity.listeners;

import com.google.android.material.snackbar.Snackbar;
import app.config.utils.NetworkUtils;
import com.studio.maxvpn.activities.SplashActivity;

/**
 * With no connection this only shows a snackbar and stops, with no retry. Otherwise it starts the
 * splash login.
 */
public class SplashNetworkCheckTask implements Runnable {
    public final SplashActivity activity;

    public SplashNetworkCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!NetworkUtils.isConnected(activity.getApplicationContext())) {
            Snackbar.make(activity.parent, "Check internet connection", Snackbar.LENGTH_LONG).show();
        } else {
            SplashActivity.loginFor(activity);
        }
    }
}
