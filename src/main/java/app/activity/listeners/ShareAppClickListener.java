/*
 * Hides the menu, then offers a plain-text share of the app through a chooser titled choose one.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.studio.maxvpn.R;

public class ShareAppClickListener implements View.OnClickListener {
    public final UiMenuRevealListener holder;

    public ShareAppClickListener(UiMenuRevealListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.hideMenu();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text is a line break, the app name, a blank line and the Play Store link built from
        // the application package name; for package x.y the link ends in id=x.y.
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append(this.holder.activity.getResources().getString(R.string.app_name));
        sb.append("\n\n");
        sb.append("https://play.google.com/store/apps/details?id=");
        sb.append(this.holder.activity.getApplication().getPackageName());
        share.putExtra(Intent.EXTRA_TEXT, sb.toString());
        this.holder.activity.startActivity(Intent.createChooser(share, "choose one"));
    }
}
