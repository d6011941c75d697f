/*
 * Receives interstitial ad events for UIActivity. Dismissal is passed on to
 * activity.onAdDismissed, and it is the only event here that calls back into the activity.
 * Display, load errors, load success, clicks and impressions are only logged under UIActivity.TAG.
 */
package app.activity.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.studio.maxvpn.activities.UIActivity;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final UIActivity activity;

    public InterstitialAdCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.onAdDismissed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(UIActivity.TAG, "Interstitial ad displayed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A load failure is logged only; nothing here retries the load.
        Log.e(UIActivity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(UIActivity.TAG, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(UIActivity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(UIActivity.TAG, "Interstitial ad impression logged!");
    }
}
