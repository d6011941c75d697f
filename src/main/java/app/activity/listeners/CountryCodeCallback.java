/*
 * Receives a country code from the c_2 callback and hands it to CountryFlagUpdateTask through
 * runOnUiThread, since Android view updates must run on the UI thread; on error it resets the flag
 * to the globe and the label to select_country.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.studio.maxvpn.R;
import com.studio.maxvpn.activities.UIActivity;

public class CountryCodeCallback implements c_2<String> {
    public final UIActivity activity;

    public CountryCodeCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull String s) {
        activity.runOnUiThread(new CountryFlagUpdateTask(this, s));
    }

    @Override
    public void a(@NonNull r error) {
        activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.globe));
        activity.selectedServerTextView.setText(R.string.select_country);
    }
}
