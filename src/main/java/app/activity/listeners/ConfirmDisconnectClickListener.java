/*
 * Positive button of the disconnect confirmation dialog: it shows the interstitial ad if one has
 * loaded, then disconnects, and the disconnect runs whether or not an ad was shown.
 */
package app.activity.listeners;

import android.content.DialogInterface;

import com.studio.maxvpn.activities.UIActivity;

public class ConfirmDisconnectClickListener implements DialogInterface.OnClickListener {
    public final DisconnectRequestCallback request;

    public ConfirmDisconnectClickListener(DisconnectRequestCallback request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (UIActivity.getInterstitialAd(request.activity).isAdLoaded())
            UIActivity.getInterstitialAd(request.activity).show();
        request.activity.disconnect();
    }
}
