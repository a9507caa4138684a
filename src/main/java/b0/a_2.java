package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stands for androidx ContextCompat under its shrunk name (b = getColor).
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
