// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves:
// there is no ad service to start, so initialising has nothing to do.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the SDK, which starts itself and its adapters here.
     */
    public static void initialize(Context context) {
    }
}
