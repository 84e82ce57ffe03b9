// Stand-in for the StartApp ad SDK, which can't be had here: it takes the calls the app makes
// and shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
