package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.studio.maxvpn.activities.MainActivity;

// Reconnects the VPN with the selected country when it is currently connected
public class MainActivityReconnectWatcher implements c_2<db> {

    public final MainActivity activity;

    public MainActivityReconnectWatcher(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Any state other than CONNECTED, and any error, leaves the VPN untouched.
     */
    @Override
    public void a(@NonNull db connectionState) {
        // Only when the VPN is connected...
        if (connectionState == db.CONNECTED) {
            // The message is shown before the call completes.
            // MainActivityReconnectCompletionListener then reconnects whether it succeeds or
            // fails.
            activity.showMessage("Reconnecting to VPN with " + MainActivity.getSelectedCountry(activity));
            Nd
                    .b()
                    .d()
                    .a("m_ui", new MainActivityReconnectCompletionListener(this));
        }
    }

    @Override
    public void a(@NonNull r error) {
        // do nothing
    }
}
