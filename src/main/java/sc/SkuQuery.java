/*
 * Purchase-query listener that scans all returned purchases for one product id and always calls
 * back, with the match or with null.
 */
package sc;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import b4.PriceCallback;

/**
 * Picks the purchase of one product out of a purchase query's answer and hands it to the callback
 * (null when there is none).
 */
public final class SkuQuery implements PurchasesResponseListener {
    private final String sku;
    private final PriceCallback callback;

    public SkuQuery(String sku, PriceCallback callback) {
        this.sku = sku;
        this.callback = callback;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        Purchase found = null;
        // If several purchases list the product, the last one in the list is passed on.
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(sku)) {
                found = purchase;
            }
        }
        callback.onPurchase(sku, found);
    }
}
