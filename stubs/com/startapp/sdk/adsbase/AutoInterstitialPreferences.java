// Stand-in for the StartApp ad SDK, which can't be had here: it takes the setting the app makes
// and shows no ads.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        return this;
    }
}
