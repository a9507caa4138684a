/*
 * Turns billing data into app values: purchase-query parameters for one product type, and a
 * ProductInfo holding a subscription product's price. Both methods are static and keep no state.
 */
package a7;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import tc.ProductInfo;

/**
 * Billing helpers: purchase-query parameters and a product's shown price.
 */
public final class ProductHelper {
    private ProductHelper() {
    }

    public static QueryPurchasesParams buildSkuParams(String productType) {
        // The product type goes to the billing client unchanged; the built object is what a
        // purchases query takes.
        return QueryPurchasesParams.newBuilder().setProductType(productType).build();
    }

    /**
     * The price of the product's first offer (its last pricing phase, the regular price), or null
     * when the product has no offer.
     */
    public static ProductInfo toProductInfo(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // A product with a null or empty offer list yields null, so callers must handle a missing
        // price.
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        // The last phase is taken, so for an offer with a trial phase and then a regular phase,
        // the regular price is used.
        ProductDetails.PricingPhase phase = phases.get(phases.size() - 1);
        // Micros become units here: 4990000 micros gives 4.99, next to the formatted text and the
        // currency code.
        return new ProductInfo(phase.getFormattedPrice(), phase.getPriceAmountMicros() / 1_000_000.0, phase.getPriceCurrencyCode());
    }
}
