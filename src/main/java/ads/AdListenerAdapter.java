/*
 * A banner ad listener that only carries its creator's tag; NativeFailedListener builds on it.
 */
package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener; the banner's events need nothing more. tag is what its creator passed.
 */
public class AdListenerAdapter extends AdListener {
    public final Object tag;

    public AdListenerAdapter(Object tag) {
        this.tag = tag;
    }
}
