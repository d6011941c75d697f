/*
 * Opens a chooser of mail apps with a feedback email filled in: the recipient, subject and body
 * come from string resources. A failure to launch is reported with a toast instead of crashing.
 */
package app.activity.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.studio.maxvpn.R;
import com.studio.maxvpn.activities.MenuActivity;

public class SendEmailClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public SendEmailClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with an empty mailto: URI matches only email apps; the address goes in
        // EXTRA_EMAIL as an array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { activity.getString(R.string.dev_email) });
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.improve_us_body));
        try {
            activity.startActivity(Intent.createChooser(intent, "send mail"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No mail app found!!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
        }
    }
}
