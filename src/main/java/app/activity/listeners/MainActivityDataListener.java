/*
 * Passes the traffic value from a(h_2) straight to MainActivity.onDataLoaded; on an error it
 * refreshes the UI first, then hands the error to handleError.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.f.a.f.h_2;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.MainActivity;

public class MainActivityDataListener implements c_2<h_2> {

	public final MainActivity activity;

	public MainActivityDataListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(@NonNull h_2 traffic) {
		activity.onDataLoaded(traffic);
	}

	@Override
	public void a(@NonNull r error) {
		activity.updateUi();
		activity.handleError(error);
	}
}
