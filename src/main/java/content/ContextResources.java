package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stands for androidx ContextCompat and its legacy drawable path.
 */
public final class ContextResources {
    public static final Object lock = new Object();

    private ContextResources() {
    }

    public static final class Legacy {
        private Legacy() {
        }

        public static Drawable getDrawable(Context context, int resId) {
            return ContextCompat.getDrawable(context, resId);
        }
    }
}
