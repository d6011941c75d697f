/*
 * Receives the country list for ServerActivity through the c_2 callback; both outcomes hide the
 * progress indicator.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.f.a.f.a_2;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.ServerActivity;

public class ServerConnectionCallback implements c_2<a_2> {
    public final ServerActivity activity;

    public ServerConnectionCallback(ServerActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the progress indicator, then fills the server list with the countries.
     */
    @Override
    public void a(@NonNull a_2 countries) {
        ServerActivity.hideProgress(activity);
        ServerActivity.getServerSelectionSource(activity).setCountries(countries.a());
    }

    @Override
    public void a(@NonNull r error) {
        // On error the progress is hidden, and the list keeps whatever it showed before.
        ServerActivity.hideProgress(activity);
    }
}
