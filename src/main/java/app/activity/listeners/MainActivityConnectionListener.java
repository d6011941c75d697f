package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.studio.maxvpn.activities.MainActivity;

/**
 * Resolves a value for callback. It looks up the profile when CONNECTED, otherwise uses the
 * selected country. Errors pass straight through.
 */
public class MainActivityConnectionListener implements c_2<db> {

	public final MainActivity activity;
	public final c_2 callback;

	public MainActivityConnectionListener(MainActivity activity, c_2 callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void a(@NonNull db connectionState) {
		// If our connection state is currently CONNECTED, attempt to update the profile
		if (connectionState == db.CONNECTED) {
			// MainActivityProfileListener calls callback itself on both outcomes.
			Nd.b(new MainActivityProfileListener(this));
		} else {
			// If the connection state is not CONNECTED, just inform our callback with the selected country
			callback.a(MainActivity.getSelectedCountry(activity));
		}
	}

	@Override
	public void a(@NonNull r error) {
		callback.a(error);
	}
}
