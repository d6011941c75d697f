/*
 * Finishes the connect flow started by MainActivityLoginListener and reaches the activity through
 * that listener's activity field. On completion it starts both traffic animations, hides progress
 * and calls onConnected. On an error it hides progress, refreshes the UI and reports the error.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

public class MainActivityProfileCompletionListener implements e_2 {

	public final MainActivityLoginListener holder;

	public MainActivityProfileCompletionListener(MainActivityLoginListener holder) {
		this.holder = holder;
	}

	@Override
	public void complete() {
		holder.activity.uploading_state_animation.playAnimation();
		holder.activity.downloading_state_animation.playAnimation();

		holder.activity.hideConnectProgress();
		holder.activity.onConnected();
		holder.activity.refreshViews();
	}

	@Override
	public void a(@NonNull r error) {
		holder.activity.hideConnectProgress();
		holder.activity.updateUi();
		holder.activity.handleError(error);
	}
}
