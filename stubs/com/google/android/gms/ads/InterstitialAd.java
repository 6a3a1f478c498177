/*
 * Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads), which no registry
 * here serves. It reaches no ad service: loading never finishes, so it is never loaded, calls no
 * listener and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
