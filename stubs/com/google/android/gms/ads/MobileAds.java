// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): nothing is
// loaded from a network, so starting the SDK has nothing to do.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {}
}
