package k0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stands for androidx ViewCompat under its shrunk name: o = onApplyWindowInsets,
 * e = dispatchApplyWindowInsets.
 */
public final class p_2 {
    private p_2() {
    }

    public static u_2 o(View view, u_2 insets) {
        return new u_2(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    public static u_2 e(View view, u_2 insets) {
        return new u_2(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
