// Stand-in for Play Billing's BillingClient. There is no store on this host: the connection sets
// up, product details come only from supplyProductDetailsForTest, a purchase flow ends with
// USER_CANCELED and buys nothing, and the purchase list holds only what a test recorded with
// recordPurchaseForTest (which also tells every connected client's PurchasesUpdatedListener).
// Answers arrive on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {
    private static final List<ProductDetails> offered = new ArrayList<>();
    private static final Map<String, List<Purchase>> owned = new ConcurrentHashMap<>();
    private static final List<BillingClient> connected = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /**
     * The context is ignored here, where Play Billing uses it to bind to the store service.
     */
    public static Builder newBuilder(Context context) { return new Builder(); }

    /** Test hook: the store offers these details from now on. */
    public static void supplyProductDetailsForTest(ProductDetails details) { offered.add(details); }

    /** Test hook: the user now owns this purchase of the given product type. */
    public static void recordPurchaseForTest(String productType, Purchase purchase) {
        owned.computeIfAbsent(productType, k -> new ArrayList<>()).add(purchase);
        for (BillingClient client : new ArrayList<>(connected)) {
            post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // The client is ready at once, before the setup callback runs. The stub never calls
        // onBillingServiceDisconnected, unlike Play Billing, which does when the service drops.
        ready = true;
        if (!connected.contains(this)) connected.add(this);
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() { ready = false; connected.remove(this); }

    public boolean isReady() { return ready; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : offered) {
                if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> responseListener.onProductDetailsResponse(result(code), ready ? found : new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = ready ? new ArrayList<>(owned.getOrDefault(params.productType, Collections.emptyList())) : new ArrayList<>();
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> responseListener.onQueryPurchasesResponse(result(code), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        for (BillingFlowParams.ProductDetailsParams product : params.products) {
            if (!offered.contains(product.productDetails)) return result(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "Billing response " + code);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing here; in Play Billing it turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
    }
}
