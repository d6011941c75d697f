package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.SplashActivity;

/**
 * Snackbar action that reruns the splash purchase query for the activity the callback holds.
 */
public class RetryClickListener implements View.OnClickListener {
    public final AuthResultCallback holder;

    public RetryClickListener(AuthResultCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.queryPurchasesFor(holder.activity);
    }
}
