/*
 * Finishes a reconnect started by MainActivityReconnectWatcher, and calls connectToVpn whether
 * that step completes or fails.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.MainActivity;

public class MainActivityReconnectCompletionListener implements e_2 {

	public final MainActivityReconnectWatcher holder;

	public MainActivityReconnectCompletionListener(MainActivityReconnectWatcher holder) {
		this.holder = holder;
	}

	@Override
	public void complete() {
		holder.activity.connectToVpn();
	}

	@Override
	public void a(@NonNull r error) {
		// On an error the selected country is set to the empty string, and that value is saved
		// under "selected_country" before connecting again.
		MainActivity.setSelectedCountry(holder.activity, "");
		holder.activity.prefs.putString(
			"selected_country",
			MainActivity.getSelectedCountry(holder.activity)
		);
		holder.activity.connectToVpn();
	}
}
