package app.activity.listeners;

import android.util.Log;

import app.config.api.ServerIpResponse;

import com.studio.maxvpn.R;
import com.studio.maxvpn.activities.UIActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the IP from the response in server_ip. On failure, or a response without a body, it falls
 * back to the default server IP text resource.
 */
public class ServerIpCallback implements Callback<ServerIpResponse> {
    public final UIActivity activity;

    public ServerIpCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServerIpResponse> call, Response<ServerIpResponse> response) {
        if (response != null && response.body() != null) {
            Log.e(UIActivity.TAG, "onResponse: " + response.body().getIp());
            activity.server_ip.setText(response.body().getIp());
        } else {
            activity.server_ip.setText(R.string.default_server_ip_text);
        }
    }

    @Override
    public void onFailure(Call<ServerIpResponse> call, Throwable t) {
        activity.server_ip.setText(R.string.default_server_ip_text);
    }
}
