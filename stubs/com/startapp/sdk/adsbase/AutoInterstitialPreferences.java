// Stand-in for the StartApp ad SDK, which can't be had here: it keeps the setting it is given.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {

    private int activitiesBetweenAds;

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }
}
