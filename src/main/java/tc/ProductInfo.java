/*
 * An immutable triple of price text, numeric value and currency code, all set once in the
 * constructor.
 */
package tc;

/**
 * A product's price as shown: the store's formatted price, its value and currency code.
 */
public final class ProductInfo {
    public final String price;
    /**
     * A boxed Double, so the constructor also accepts null here.
     */
    public final Double priceValue;
    public final String currencyCode;

    public ProductInfo(String price, Double priceValue, String currencyCode) {
        this.price = price;
        this.priceValue = priceValue;
        this.currencyCode = currencyCode;
    }
}
