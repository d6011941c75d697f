// Stand-in for the ad network's SDK: this process is never its ad process.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
