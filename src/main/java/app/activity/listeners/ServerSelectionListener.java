package app.activity.listeners;

import app.config.adapter.ServerSelectionSource;
import app.config.model.ServerInfo;

import com.studio.maxvpn.activities.ServerActivity;

/**
 * Passes a server chosen in the list source to the activity's ServerSelectedListener, without
 * filtering it.
 */
public class ServerSelectionListener implements ServerSelectionSource.Listener {
    public final ServerActivity activity;

    public ServerSelectionListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerChosen(ServerInfo info) {
        ServerActivity.getServerSelectedListener(activity).onServerSelected(info);
    }
}
