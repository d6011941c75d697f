package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

/**
 * Completes the connect started by MainActivityLoginListener. Both outcomes hide the progress
 * shown there.
 */
public class MainActivityProfileCompletionListener implements e_2 {

	public final MainActivityLoginListener presenter;

	public MainActivityProfileCompletionListener(MainActivityLoginListener presenter) {
		this.presenter = presenter;
	}

	@Override
	public void complete() {
		presenter.activity.uploading_state_animation.playAnimation();
		presenter.activity.downloading_state_animation.playAnimation();

		presenter.activity.hideConnectProgress();
		presenter.activity.onConnected();
		presenter.activity.refreshViews();
	}

	@Override
	public void a(@NonNull r error) {
		presenter.activity.hideConnectProgress();
		presenter.activity.updateUi();
		presenter.activity.handleError(error);
	}
}
