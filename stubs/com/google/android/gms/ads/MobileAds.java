/*
 * Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), which no registry here
 * serves. It reaches no ad service: initialising does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
