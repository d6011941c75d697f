package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.SplashActivity;

/**
 * Snackbar action that runs the splash login again for the activity the callback holds.
 */
public class RetryClickListener implements View.OnClickListener {
    public final AuthResultCallback holder;

    public RetryClickListener(AuthResultCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.loginFor(holder.activity);
    }
}
