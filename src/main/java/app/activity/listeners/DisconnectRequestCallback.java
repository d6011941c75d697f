/*
 * Acts on whether the VPN is connected: when connected, it asks for confirmation in a dialog whose
 * buttons go to ConfirmDisconnectClickListener and CancelDialogClickListener; when not, it shows a
 * loaded interstitial and then connects. Errors are ignored.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.studio.maxvpn.activities.UIActivity;

public class DisconnectRequestCallback implements c_2<Boolean> {
    public final UIActivity activity;

    public DisconnectRequestCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean connected) {
        if (connected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // setCancelable(false) keeps Back and outside taps from dismissing the dialog, so the
            // user must pick one of the two buttons.
            builder.setCancelable(false).setPositiveButton("Disconnect ", new ConfirmDisconnectClickListener(this)).setNegativeButton("Cancel", new CancelDialogClickListener(this));
            AlertDialog alert = builder.create();
            alert.setTitle("Are you sure you want to disconnect?");
            alert.show();
        } else {
            if (UIActivity.getInterstitialAd(activity).isAdLoaded())
                UIActivity.getInterstitialAd(activity).show();
            activity.connect();
        }
    }

    @Override
    public void a(@NonNull r error) {
    }
}
