/*
 * Implements each AdController.AdEventListener callback it overrides as an empty method, so
 * registering it makes ad events produce no visible effect; the UIActivity passed in is only
 * stored.
 */
package app.activity.listeners;

import com.facebook.ads.AdError;
import app.config.utils.AdController;
import com.studio.maxvpn.activities.UIActivity;

public class AdListenerStub implements AdController.AdEventListener {
    public final UIActivity activity;

    public AdListenerStub(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdFailed(AdError reason) {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdHidden() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}
