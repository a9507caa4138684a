package premium;

import base.ViewContract;

/**
 * The stand-alone premium screen (PremiumActivity); its content is PremiumFragment.
 */
public interface PremiumView extends ViewContract {
}
