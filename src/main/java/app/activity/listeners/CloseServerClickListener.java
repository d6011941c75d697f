/*
 * Click handler that closes ServerActivity by finishing it; unlike a server selection, it sets no
 * result of its own.
 */
package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.ServerActivity;

public class CloseServerClickListener implements View.OnClickListener {
    public final ServerActivity activity;

    public CloseServerClickListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
