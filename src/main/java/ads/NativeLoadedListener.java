/*
 * Listener for a loaded native ad: it shows the slot's container and hands the ad to the template
 * view that draws it.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ji.adshelper.view.TemplateView;

/**
 * Shows a loaded native ad in its template.
 */
public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final ViewGroup viewGroup;
    private final TemplateView templateView;

    public NativeLoadedListener(ViewGroup viewGroup, TemplateView templateView) {
        this.viewGroup = viewGroup;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The container is made visible first, since an earlier failed load may have set it to
        // GONE.
        viewGroup.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }
}
