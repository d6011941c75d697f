/*
 * Maps each VPN connection state delivered through the c_2 callback onto the main screen: the
 * state icon, the connect button animation, the country flag and server label, and the traffic
 * stats. The connectAnimating flag ties the two frame sequences together: CONNECTED sets it when
 * it starts the connected frames, and IDLE clears it when it plays the idle frames, so each
 * sequence starts once per transition. Connecting states load the searching drawable into the
 * connect button through Glide instead. An error only resets the flag and label.
 */
package app.activity.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.bumptech.glide.Glide;
import com.studio.maxvpn.R;
import com.studio.maxvpn.activities.UIActivity;

public class ConnectionStateCallback implements c_2<db> {
    public final UIActivity activity;

    public ConnectionStateCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull db connectionState) {
        switch (connectionState) {
            case IDLE:
                Log.e(UIActivity.TAG, "success: IDLE");
                activity.connectionStateImageView.setImageResource(R.drawable.disc);
                UIActivity.resetConnectionUi(activity);
                // Only the first IDLE after a connected animation plays the idle frames; later
                // IDLE updates skip this because the flag is already false.
                if (activity.connectAnimating) {
                    activity.connectAnimating = false;
                    // Plays idleFrames once from frame 0, with repeat off.
                    UIActivity.animateFrames(activity, activity.img_connect, activity.idleFrames, 0, false);
                }
                activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.globe));
                activity.selectedServerTextView.setText(R.string.select_country);
                UIActivity.clearStats(activity);
                activity.uploading_speed_textview.setText("");
                activity.downloading_speed_textview.setText("");
                activity.updateStatusUi();
                break;
            // PAUSED clears stats and resets the flag and label, but leaves the icons and the
            // connect animation unchanged.
            case PAUSED:
                Log.e(UIActivity.TAG, "success: PAUSED");
                UIActivity.clearStats(activity);
                activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.globe));
                activity.selectedServerTextView.setText(R.string.select_country);
                break;
            case CONNECTING_CREDENTIALS:
            case CONNECTING_PERMISSIONS:
            case CONNECTING_VPN:
                // All three connecting states share this branch; connectAnimating is left as it
                // is, so a later CONNECTED only starts its frames if the flag was false.
                Glide.with(activity).load(R.drawable.searching).into(activity.img_connect);
                activity.connectionStateImageView.setImageResource(R.drawable.connecting);
                UIActivity.clearStats(activity);
                activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.globe));
                activity.selectedServerTextView.setText(R.string.select_country);
                activity.showConnecting();
                break;
            case CONNECTED:
                Log.e(UIActivity.TAG, "success: CONNECTED");
                // Keeps repeated CONNECTED updates from restarting the connected frame sequence.
                if (!activity.connectAnimating) {
                    activity.connectAnimating = true;
                    UIActivity.animateFrames(activity, activity.img_connect, activity.connectedFrames, 0, false);
                }
                activity.connectionStateImageView.setImageResource(R.drawable.conne);
                activity.updateStatusUi();
                break;
            // Any other state leaves the UI untouched.
            default:
                break;
        }
    }

    @Override
    public void a(@NonNull r error) {
        // On error only the flag and label go back to the globe and select_country; icons, stats
        // and the animation flag stay as they were.
        activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.globe));
        activity.selectedServerTextView.setText(R.string.select_country);
    }
}
