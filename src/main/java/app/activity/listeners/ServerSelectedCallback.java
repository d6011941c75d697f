/*
 * Acts on a server picked in ServerActivity: a server that needs no premium is returned to the
 * calling activity as the result, while a premium one opens GetPremiumActivity and keeps the
 * server screen open.
 */
package app.activity.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.config.model.ServerInfo;

import com.google.gson.Gson;
import com.studio.maxvpn.activities.GetPremiumActivity;
import com.studio.maxvpn.activities.ServerActivity;

public class ServerSelectedCallback implements ServerActivity.ServerSelectedListener {
    public final ServerActivity activity;

    public ServerSelectedCallback(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerSelected(ServerInfo serverInfo) {
        if (!serverInfo.requiresPremium()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The ServerInfo travels as Gson JSON under Country_data inside a Bundle stored under
            // the Bundle extra, so the receiver must read both keys and parse the JSON with Gson.
            bundle.putString("Country_data", new Gson().toJson(serverInfo));
            intent.putExtra("Bundle", bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, GetPremiumActivity.class);
            activity.startActivity(intent);
        }
    }
}
