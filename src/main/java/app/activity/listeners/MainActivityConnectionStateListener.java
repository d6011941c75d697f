/*
 * Turns a connection-state result into a yes/no answer: callback.a gets true only when the
 * reported state equals db.CONNECTED, and false for any other state or for an error.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.studio.maxvpn.activities.MainActivity;

public class MainActivityConnectionStateListener implements c_2<db> {

	public final MainActivity activity;
	public final c_2 callback;


	public MainActivityConnectionStateListener(MainActivity activity, c_2 callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void a(@NonNull db connectionState) {
		callback.a(connectionState == db.CONNECTED);
	}

	@Override
	public void a(@NonNull r error) {
		callback.a(false);
	}
}
