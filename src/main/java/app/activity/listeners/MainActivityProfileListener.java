package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Gd;
import c.b.n.a.c_2;
import c.b.n.b.a_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.MainActivity;

public class MainActivityProfileListener implements c_2<Gd> {

	public final MainActivityConnectionListener holder;

	public MainActivityProfileListener(MainActivityConnectionListener holder) {
		this.holder = holder;
	}

	// If we successfully update the profile, we should inform our main callback with the retrieved data
	@Override
	public void a(@NonNull Gd profileData) {
		// Assumes the list has at least one entry, since get(0) throws on an empty list.
		MainActivity.setCurrentServer(
				holder.activity,
				profileData.e().n().get(0).a()
		);
		// The server is stored first so that showCurrentServer reads the value just set.
		holder.activity.showCurrentServer(MainActivity.getCurrentServer(holder.activity));
		holder.callback.a(a_2.b(profileData.e()));
	}

	// If we're unable to update the profile, just inform our main callback with the selected country
	@Override
	public void a(@NonNull r error) {
		// On failure, callback still gets a usable value, the selected country, instead of an
		// error.
		holder.callback.a(MainActivity.getSelectedCountry(holder.activity));
	}
}
