package k0;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stands for androidx WindowInsetsCompat under its shrunk name: h = isConsumed, d/f/e/c = system
 * window inset left/top/right/bottom, i = replaceSystemWindowInsets.
 */
public final class u_2 {
    public final WindowInsetsCompat insets;

    public u_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean h() {
        return insets.isConsumed();
    }

    public int d() {
        return insets.getSystemWindowInsetLeft();
    }

    public int f() {
        return insets.getSystemWindowInsetTop();
    }

    public int e() {
        return insets.getSystemWindowInsetRight();
    }

    public int c() {
        return insets.getSystemWindowInsetBottom();
    }

    public u_2 i(int left, int top, int right, int bottom) {
        return new u_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
