/*
 * Handles the outcome of the splash login: success replaces the splash screen with MainActivity,
 * while failure keeps the user on the splash and offers a retry through the snackbar action.
 */
package app.activity.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.google.android.material.snackbar.Snackbar;
import com.studio.maxvpn.activities.MainActivity;
import com.studio.maxvpn.activities.SplashActivity;

public class AuthResultCallback implements c_2<j> {
    public final SplashActivity activity;

    public AuthResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j result) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing the splash removes it from the back stack, so Back from MainActivity does not
        // return to it.
        activity.finish();
    }

    @Override
    public void a(@NonNull r error) {
        // The indefinite snackbar stays until the user taps Try again, which runs the login
        // again.
        Snackbar snackbar = Snackbar.make(activity.parent, "Authentication Error, Please try again.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Try again", new RetryClickListener(this));
        snackbar.show();
    }
}
