/*
 * Lets the premium tab receive ads-state changes through onAdsEvent.
 */
package b4;

import base.ViewContract;
import events.AdsEvent;

/**
 * The premium tab as its presenter and the billing answers see it.
 */
public interface PremiumContract extends ViewContract {
    void onAdsEvent(AdsEvent event);
}
