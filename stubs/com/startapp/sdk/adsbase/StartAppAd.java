// Stand-in for the StartApp ad SDK, which can't be had here: it takes the calls the app makes
// and shows no ads.
package com.startapp.sdk.adsbase;

public class StartAppAd {

    public static void disableSplash() {
    }

    public static void enableAutoInterstitial() {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }
}
