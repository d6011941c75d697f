package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.UIActivity;

public class ShowAdOnSuccessCallback implements c_2<Boolean> {
    public final UIActivity activity;

    public ShowAdOnSuccessCallback(UIActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows an ad only when logged in. False and errors are both ignored.
     */
    @Override
    public void a(@NonNull Boolean loggedIn) {
        if (loggedIn) {
            activity.showAd();
        }
    }

    @Override
    public void a(@NonNull r error) {
    }
}
