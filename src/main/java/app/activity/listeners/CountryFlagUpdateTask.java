/*
 * Runs on the UI thread to show the flag and country name for a code: it first resets to the globe
 * and select_country, then, for a non-empty code, replaces them with the matching flag drawable
 * and the locale's display name.
 */
package app.activity.listeners;

import com.studio.maxvpn.R;

import java.util.Locale;

public class CountryFlagUpdateTask implements Runnable {
    public final String countryCode;
    public final CountryCodeCallback holder;

    public CountryFlagUpdateTask(CountryCodeCallback holder, String countryCode) {
        this.holder = holder;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        holder.activity.country_flag.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.globe));
        holder.activity.selectedServerTextView.setText(R.string.select_country);
        if (!countryCode.equals("")) {
            // Example: code "DE" looks up drawable/de and shows Locale("",
            // "DE").getDisplayCountry(), which is "Germany" in an English locale.
            Locale locale = new Locale("", countryCode);
            // Flag drawables are named after the lower-case country code
            holder.activity.country_flag.setImageResource(holder.activity.getResources().getIdentifier("drawable/" + countryCode.toLowerCase(), null, holder.activity.getPackageName()));
            holder.activity.selectedServerTextView.setText(locale.getDisplayCountry());
        } else {
            holder.activity.country_flag.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.globe));
            holder.activity.selectedServerTextView.setText(R.string.select_country);
        }
    }
}
