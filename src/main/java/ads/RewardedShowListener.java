/*
 * Handles the earned reward of a shown rewarded ad by dropping that ad's stored entry and then
 * telling the caller's callback.
 */
package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward of a shown rewarded ad: the ad is used up (taken from AdLoader.rewardedAds) and the
 * callback hears of the success.
 */
public final class RewardedShowListener implements OnUserEarnedRewardListener {
    private final AdLoader.AdCallback callback;
    private final Object target;
    public final boolean isShowAll;

    public RewardedShowListener(AdLoader.AdCallback callback, Object target, boolean isShowAll) {
        this.callback = callback;
        this.target = target;
        this.isShowAll = isShowAll;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The key is target's hash code, or 0 when there is no target, so it has to match the key
        // the ad was stored under. The callback runs only after the entry is removed.
        AdLoader.rewardedAds.remove(target != null ? target.hashCode() : 0);
        callback.onSuccess();
    }
}
