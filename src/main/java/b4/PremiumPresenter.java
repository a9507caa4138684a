/*
 * A presenter with no logic of its own; it only holds the context, view, settings and disposables
 * that AbstractPresenter provides.
 */
package b4;

import android.content.Context;

import base.AbstractPresenter;

/**
 * Presenter of the premium tab; prices and the purchase state come from the billing holder
 * (sc.Billing), so it holds just the context and the view.
 */
public class PremiumPresenter extends AbstractPresenter<PremiumContract> {
    public PremiumPresenter(Context context, PremiumContract view) {
        super(context, view);
    }
}
