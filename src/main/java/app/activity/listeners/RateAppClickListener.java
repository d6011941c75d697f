/*
 * Hides the menu, then opens the app's store page: it tries the market: scheme first and, if no
 * app handles it, falls back to the Play Store web page for the same package name.
 */
package app.activity.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {
    public final UiMenuRevealListener holder;

    public RateAppClickListener(UiMenuRevealListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.hideMenu();
        Uri uri = Uri.parse("market://details?id=" + this.holder.activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags launch the store in a separate task and keep it out of the activity history.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.holder.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            this.holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.holder.activity.getPackageName())));
        }
    }
}
