package com.dalbenex.hitthenumbers.utils;

import android.content.Context;

import com.dalbenex.hitthenumbers.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Utility Class Where Static Function Will Be Defined
 */
public class Utils {

    private static InterstitialAd mInterstitialAd;

    /**
     * Banner Add
     *
     * @param context
     * @param adView
     */
    public static void createBannerAdd(Context context, AdView adView) {

        // Initialization runs on every call, here and for full-screen ads.
        MobileAds.initialize(context, context.getString(R.string.adApplicationId));
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(context.getString(R.string.TestDeviceID)).build();
        // Loading is asynchronous; the banner fills in later.
        adView.loadAd(adRequest);
    }

    /**
     * Full Screen Add Should Be Closed By The User
     *
     * @param context
     */
    public static void createFullScreenAdd(Context context) {
        // Add Full Screen Add
        MobileAds.initialize(context, context.getString(R.string.adApplicationId));
        // Each call replaces the shared instance, so only the latest ad is kept and shown.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.adUnitIdInterstitial));

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(context.getString(R.string.TestDeviceID)).build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad shows itself as soon as loading finishes, without the caller asking;
                // isLoaded guards show().
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
}
