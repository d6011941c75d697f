/*
 * Opens the privacy policy link, read from string resources, with an ACTION_VIEW intent from
 * MenuActivity, so the system picks an app that can show that URI.
 */
package app.activity.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.studio.maxvpn.R;
import com.studio.maxvpn.activities.MenuActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public PrivacyPolicyClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(activity.getResources().getString(R.string.privacy_policy_link));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
