/*
 * Holds one ad unit id for each ad format: banner, interstitial, rewarded and native. The private
 * constructor keeps the class from being instantiated.
 */
package ads;

/**
 * Ad unit ids. These are Google's published test ad units, which serve only test ads.
 */
public final class Constants {
    public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/9214589741";
    public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String ADMOB_REWARDED = "ca-app-pub-3940256099942544/5224354917";
    public static final String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";

    private Constants() {}
}
