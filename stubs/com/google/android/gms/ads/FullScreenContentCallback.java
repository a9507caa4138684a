// Stand-in for Google Mobile Ads' FullScreenContentCallback: the life of a shown full-screen ad.
package com.google.android.gms.ads;

/**
 * Lacks the real onAdClicked and onAdImpression hooks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}
}
