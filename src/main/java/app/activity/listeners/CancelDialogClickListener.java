/*
 * Negative button of the disconnect confirmation dialog: it only cancels the dialog, leaving the
 * VPN connection as it is.
 */
package app.activity.listeners;

import android.content.DialogInterface;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final DisconnectRequestCallback request;

    public CancelDialogClickListener(DisconnectRequestCallback request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
