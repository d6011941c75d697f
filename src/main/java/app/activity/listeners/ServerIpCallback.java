package app.activity.listeners;

import android.util.Log;

import app.config.api.ServerIpResponse;

import com.studio.maxvpn.R;
import com.studio.maxvpn.activities.UIActivity;

import h.K;
import h.b_2;
import h.d_2;

/**
 * Shows the IP from the response in server_ip. On failure, or a response without a body, it falls
 * back to the default server IP text resource.
 */
public class ServerIpCallback implements d_2<ServerIpResponse> {
    public final UIActivity activity;

    public ServerIpCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ServerIpResponse> call, K<ServerIpResponse> response) {
        if (response != null && response.a() != null) {
            Log.e(UIActivity.TAG, "onResponse: " + response.a().getIp());
            activity.server_ip.setText(response.a().getIp());
        } else {
            activity.server_ip.setText(R.string.default_server_ip_text);
        }
    }

    @Override
    public void a(b_2<ServerIpResponse> call, Throwable t) {
        activity.server_ip.setText(R.string.default_server_ip_text);
    }
}
