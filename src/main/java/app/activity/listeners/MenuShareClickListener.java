/*
 * Shares the app as plain text through the system chooser; the message is the app name set between
 * blank lines, followed by a Play Store link built from the application's package name.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.studio.maxvpn.R;
import com.studio.maxvpn.activities.MenuActivity;

public class MenuShareClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public MenuShareClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Example: for app name X and package p.q the text is "\nX\n\n" followed by the store link
        // ending in id=p.q.
        String shareBody = "\n" + activity.getResources().getString(R.string.app_name) + "\n\n";
        shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        activity.startActivity(Intent.createChooser(intent, "choose one"));
    }
}
