/*
 * When the operation completes, pauses both traffic animations, hides connect progress, calls
 * onDisconnected and refreshes the views. On an error it hides progress, refreshes the UI and
 * passes the error to handleError.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.MainActivity;

public class MainActivityStateListener implements e_2 {

	public final MainActivity activity;

	public MainActivityStateListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void complete() {

		activity.uploading_state_animation.pauseAnimation();
		activity.downloading_state_animation.pauseAnimation();

		activity.hideConnectProgress();
		activity.onDisconnected();
		activity.refreshViews();
	}

	@Override
	public void a(@NonNull r error) {
		activity.hideConnectProgress();
		activity.updateUi();
		activity.handleError(error);
	}
}
