// Stand-in for Google Mobile Ads' LoadAdError: why a load gave no ad. Every load here ends with
// "no fill" unless a test supplied an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) { super(code, message); }
}
