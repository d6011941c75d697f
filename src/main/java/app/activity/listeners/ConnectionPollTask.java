/*
 * Refreshes the server IP and the connection check, then schedules activity.pollTask on the
 * activity handler after 10000 ms, so when that field holds this task the poll repeats every 10
 * seconds.
 */
package app.activity.listeners;

import com.studio.maxvpn.activities.UIActivity;

public class ConnectionPollTask implements Runnable {
    public final UIActivity activity;

    public ConnectionPollTask(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchServerIp();
        activity.checkConnection();
        UIActivity.getHandler(activity).postDelayed(activity.pollTask, 10000);
    }
}
