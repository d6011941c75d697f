package app.activity.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.MainActivity;
import com.studio.maxvpn.activities.ServerActivity;

public class ServerChooserLaunchListener implements c_2<Boolean> {

	public final MainActivity activity;

	public ServerChooserLaunchListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the server list only when logged in. 3000 is the request code the activity's result
	 * handler has to match.
	 */
	@Override
	public void a(@NonNull Boolean loggedIn) {
		if (loggedIn) {
			activity.startActivityForResult(new Intent(activity, ServerActivity.class), 3000);
		} else {
			activity.showMessage("Login please");
		}
	}

	/**
	 * Errors are ignored, and no message is shown.
	 */
	@Override
	public void a(@NonNull r error) {
	}
}
