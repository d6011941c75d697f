/*
 * On a true result, starts a VPN session for the country selected in MainActivity, and
 * MainActivityProfileCompletionListener handles how it ends; a false result or an error does
 * nothing here.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.j.j.b_2;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.anchorfree.sdk.SessionConfig;
import com.studio.maxvpn.activities.MainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainActivityLoginListener implements c_2<Boolean> {

	public final MainActivity activity;

	public MainActivityLoginListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(@NonNull Boolean success) {
		if (success) {
			// Transport names are passed to the builder's c method in this order, and "hydra" is
			// also given separately to d.
			List<String> transports = new ArrayList<>();
			transports.add("hydra");
			transports.add("openvpn_tcp");
			transports.add("openvpn_udp");

			// Progress is shown before the request; MainActivityProfileCompletionListener hides it
			// again on both completion and error.
			activity.showConnectProgress();
			// Wildcard domain patterns go into the session config through b_2.b_3.b().a.
			final List<String> bypassDomains = new LinkedList<>();
			bypassDomains.add("*facebook.com");
			bypassDomains.add("*wtfismyip.com");

			Nd
					.b()
					.d()
					.a(
							new SessionConfig.Builder()
									.b("m_ui")
									.c(transports)
									.e(MainActivity.getSelectedCountry(activity))
									.d("hydra")
									.a(b_2.b_3.b().a(bypassDomains))
									.a(),
							new MainActivityProfileCompletionListener(this)
					);
		}
	}

	@Override
	public void a(@NonNull r error) {
	}
}
