/*
 * Presenter for the premium screen; it only passes context and view to AbstractPresenter and adds
 * no behavior of its own.
 */
package premium;

import android.content.Context;

import base.AbstractPresenter;

/**
 * Presenter of the stand-alone premium screen; the fragment it hosts does the work.
 */
public class PremiumPresenter extends AbstractPresenter<PremiumView> {
    public PremiumPresenter(Context context, PremiumView view) {
        super(context, view);
    }
}
