/*
 * Ad listener for a native ad slot: when the load fails, the slot's container is hidden.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;
import com.ji.adshelper.view.TemplateView;

/**
 * Hides the native ad's card when no ad loads.
 */
public final class NativeFailedListener extends AdListenerAdapter {
    private final ViewGroup viewGroup;
    private final TemplateView templateView;

    public NativeFailedListener(ViewGroup viewGroup, TemplateView templateView, Object tag) {
        super(tag);
        this.viewGroup = viewGroup;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so the empty slot takes no room in the layout;
        // NativeLoadedListener sets VISIBLE when an ad loads.
        viewGroup.setVisibility(View.GONE);
    }
}
