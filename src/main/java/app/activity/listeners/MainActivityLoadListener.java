/*
 * Refreshes MainActivity's UI on either outcome; the result object passed on success is not read,
 * while an error also goes to handleError after the refresh.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.MainActivity;

public class MainActivityLoadListener implements c_2<j> {

	public final MainActivity activity;

	public MainActivityLoadListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(@NonNull j authResult) {

		activity.updateUi();
	}

	@Override
	public void a(@NonNull r error) {
		activity.updateUi();
		activity.handleError(error);
	}
}
