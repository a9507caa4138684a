package k0;

import android.view.View;

/**
 * Stands for androidx OnApplyWindowInsetsListener under its shrunk name (a = onApplyWindowInsets).
 */
public interface l_2 {
    u_2 a(View view, u_2 insets);
}
