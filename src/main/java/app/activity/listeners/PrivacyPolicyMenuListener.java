/*
 * Does the same as the MenuActivity privacy link for the side menu: it first hides the menu on the
 * activity reached through the holder, then opens the privacy policy link with ACTION_VIEW.
 */
package app.activity.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.studio.maxvpn.R;

public class PrivacyPolicyMenuListener implements View.OnClickListener {
    public final UiMenuRevealListener holder;

    public PrivacyPolicyMenuListener(UiMenuRevealListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.hideMenu();
        Uri uri = Uri.parse(this.holder.activity.getResources().getString(R.string.privacy_policy_link));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.holder.activity.startActivity(intent);
    }
}
