/*
 * Gives every page of a ViewPager the same window insets, then reports back, for each side, the
 * smallest system inset left over after any child consumed some.
 */
package ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class ChildInsetsListener implements OnApplyWindowInsetsListener{
    public final ViewPager parent;
    /**
     * Reused on every call to hold the running per-side minimum, so no Rect is allocated each
     * time.
     */
    public final Rect tempRect;

    public ChildInsetsListener(ViewPager parent){
        this.parent = parent;
        tempRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The pager's own handling runs first, and its result is what every child receives.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // When isConsumed() is true the applied insets are returned as they are and the children
        // are not visited.
        if (applied.isConsumed()) return applied;

        final Rect tempRect = this.tempRect;
        tempRect.left = applied.getSystemWindowInsetLeft();
        tempRect.top = applied.getSystemWindowInsetTop();
        tempRect.right = applied.getSystemWindowInsetRight();
        tempRect.bottom = applied.getSystemWindowInsetBottom();

        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            // Each child gets the pager's applied insets, not what the previous child left, so one
            // page consuming insets does not reduce what the others see. For example, if one child
            // returns a top of 0 and another a top of 48 from 48, the result's top is 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, applied);
            tempRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), tempRect.left);
            tempRect.top = Math.min(childInsets.getSystemWindowInsetTop(), tempRect.top);
            tempRect.right = Math.min(childInsets.getSystemWindowInsetRight(), tempRect.right);
            tempRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), tempRect.bottom);
        }

        return applied.replaceSystemWindowInsets(tempRect.left,tempRect.top,tempRect.right,tempRect.bottom);
    }
}
