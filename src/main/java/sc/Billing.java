/*
 * Static Play Billing hub: init connects the client and, on success, fetches details of the two
 * subscription products into productMap, which purchase needs before it can start a flow. Purchase
 * results from the client's update listener and from purchasesListener both pass through
 * onPurchases, which records each completed purchase and posts an AdsEvent. adsEvent wraps each
 * observer so that it skips the value that was current when it subscribed.
 */
package sc;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zalnotec.dailyyoga.yogaworkout.App;

import events.AdsEvent;
import ne.AdsHelper;
import settings.AppSettings;
import trophy.TrophyItem;

/**
 * The app's Play Billing holder: the client, the subscription products' details, and the purchase
 * answers. Only a purchase the billing client reports is stored (AdsHelper.setPurchasedSku), and
 * only the re-check at start, answered with no purchased subscription, clears it; then the ads
 * event goes out.
 */
public final class Billing {
    /**
     * Store product ids of the two subscriptions; queryProducts asks for exactly these.
     */
    public static final String SKU_MONTHLY = "com.zalnotec.dailyyoga.yogaworkout_monthly";
    public static final String SKU_YEARLY = "com.zalnotec.dailyyoga.yogaworkout_yearly50";

    /**
     * Null until init runs; purchase returns early while it is null.
     */
    public static BillingClient client;
    /** Details of each subscription product the store offers, by product id. */
    public static final Map<String, ProductDetails> productMap = new HashMap<>();
    /**
     * Posted after a purchase changed the ads state; fragments observe it (BaseFragment.onAdsEvent).
     * An event reaches the views that are up when it is posted, and is not replayed to later ones.
     */
    public static MutableLiveData<AdsEvent> adsEvent = new MutableLiveData<AdsEvent>() {
        @Override
        public void observe(LifecycleOwner owner, Observer<? super AdsEvent> observer) {
            // LiveData hands its last value to every new observer; capturing that value here and
            // comparing by identity drops the replay, while each later post is a new AdsEvent
            // object and passes.
            AdsEvent posted = getValue();
            super.observe(owner, event -> {
                if (event != posted) observer.onChanged(event);
            });
        }
    };

    /** The store's word at start: stores the purchases it returns, and with none clears the stored one. */
    public static final PurchasesResponseListener purchasesListener = (result, purchases) -> {
        // Only an OK answer without a completed purchase clears the stored product, and an error
        // answer leaves it as is. For example, OK with an empty list, or with only pending
        // purchases, clears it, while a non-OK code does nothing.
        if (!onPurchases(result, purchases) && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            AdsHelper.setPurchasedSku("");
            adsEvent.setValue(new AdsEvent());
        }
    };

    private Billing() {
    }

    public static void init(Context context) {
        // onPurchases serves as the client's update listener, so purchases made through purchase
        // arrive there; its boolean result is dropped.
        client = BillingClient.newBuilder(context).setListener((PurchasesUpdatedListener) Billing::onPurchases)
                .enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Products are queried only after a successful connection; a disconnect is ignored
                // and nothing reconnects here.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Starts the purchase flow of a subscription product with its first offer; without the
     * product's details (store not reached) there is nothing to sell. The answer comes to
     * onPurchases.
     */
    public static void purchase(Activity activity, String sku) {
        ProductDetails details = productMap.get(sku);
        // All four checks guard the next lines: get(0) below needs a non-empty offer list.
        if (client == null || details == null || details.getSubscriptionOfferDetails() == null
                || details.getSubscriptionOfferDetails().isEmpty()) {
            return;
        }
        BillingFlowParams.ProductDetailsParams product = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken()).build();
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product)).build());
    }

    static void queryProducts() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Both ids are asked for in one SUBS query.
        for (String sku : new String[]{SKU_MONTHLY, SKU_YEARLY}) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    // Each returned product is stored under its id and replaces any older entry; a
                    // product the store does not return keeps its old entry or has none.
                    for (ProductDetails d : details) {
                        productMap.put(d.getProductId(), d);
                    }
                });
    }

    /** Stores each purchased product the answer holds; whether there was one. */
    static boolean onPurchases(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return false;
        }
        boolean purchased = false;
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped. Each completed one overwrites the stored product with
            // its first id, so with two completed purchases the later one wins, and the trophy
            // unlock and the event repeat for each.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                purchased = true;
                AdsHelper.setPurchasedSku(purchase.getProducts().get(0));
                AppSettings.getInstance(App.context).unlock(TrophyItem.PHILANTHROPIST);
                adsEvent.setValue(new AdsEvent());
            }
        }
        return purchased;
    }
}
