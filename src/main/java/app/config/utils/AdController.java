/*
 * Holds only the AdEventListener callback interface; failures arrive as the ad SDK's AdError.
 */
package app.config.utils;

import com.facebook.ads.AdError;

/**
 * Ad events a screen can listen to.
 */
public final class AdController {
    /**
     * The private constructor keeps the holder class from being instantiated.
     */
    private AdController() {}

    public interface AdEventListener {
        void onAdReady();

        void onAdFailed(AdError reason);

        void onAdShown();

        void onAdClicked();

        void onAdHidden();

        void onAdLoaded();

        void onAdOpened();

        void onAdClosed();
    }
}
