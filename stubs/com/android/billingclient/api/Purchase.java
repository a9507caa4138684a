// Stand-in for Play Billing's Purchase: a bought product, its token and time. Nothing here makes
// one except a test, which passes it to BillingClient.recordPurchaseForTest.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final String purchaseToken;
    private final long purchaseTime;
    private final boolean autoRenewing;

    public Purchase(String productId, String purchaseToken, long purchaseTime, boolean autoRenewing) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProducts() { return Collections.singletonList(productId); }

    public String getPurchaseToken() { return purchaseToken; }

    public long getPurchaseTime() { return purchaseTime; }

    /**
     * Always PURCHASED in this stub; Play Billing's Purchase can also report a pending or
     * unspecified state.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public boolean isAutoRenewing() { return autoRenewing; }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
