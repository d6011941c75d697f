package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.MainActivity;

public class MainActivityReconnectCompletionListener implements e_2 {

	public final MainActivityReconnectWatcher presenter;

	public MainActivityReconnectCompletionListener(MainActivityReconnectWatcher presenter) {
		this.presenter = presenter;
	}

	/**
	 * connectToVpn runs on both outcomes.
	 */
	@Override
	public void complete() {
		presenter.activity.connectToVpn();
	}

	@Override
	public void a(@NonNull r error) {
		// On failure the selected country is cleared and also saved under "selected_country"
		// before reconnecting.
		MainActivity.setSelectedCountry(presenter.activity, "");
		presenter.activity.preferences.putString(
			"selected_country",
			MainActivity.getSelectedCountry(presenter.activity)
		);
		presenter.activity.connectToVpn();
	}
}
