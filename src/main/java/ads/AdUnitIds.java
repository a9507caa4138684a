package ads;

/**
 * The banner and native ad units AdHelper loads (the ids live in Constants).
 */
public final class AdUnitIds {
    public static final String BANNER = Constants.ADMOB_BANNER;
    public static final String NATIVE = Constants.ADMOB_NATIVE;

    private AdUnitIds() {
    }
}
