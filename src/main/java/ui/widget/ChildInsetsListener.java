package ui.widget;

import android.graphics.Rect;
import android.view.View;

import k0.l_2;
import k0.p_2;
import k0.u_2;

public class ChildInsetsListener implements l_2{
    public final k1.b_2 parent;
    public final Rect tempRect;

    public ChildInsetsListener(k1.b_2 parent){
        this.parent = parent;
        tempRect = new Rect();
    }

    /**
     * Applies the insets to this view, then lowers each side to the smallest value any child
     * reports, so no side grows past what was applied.
     */
    @Override
    public u_2 a(View view, u_2 insets) {
        u_2 applied = p_2.o(view, insets);
        // When h() is true the applied insets are returned as they are and the children are not
        // visited.
        if (applied.h()) return applied;

        // The rect is shared across calls and is fully rewritten before it is read.
        final Rect tempRect = this.tempRect;
        tempRect.left = applied.d();
        tempRect.top = applied.f();
        tempRect.right = applied.e();
        tempRect.bottom = applied.c();

        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            u_2 childInsets = p_2.e(child, applied);
            // Each side keeps the minimum over all children; with no children the rect keeps the
            // applied values.
            tempRect.left = Math.min(childInsets.d(), tempRect.left);
            tempRect.top = Math.min(childInsets.f(), tempRect.top);
            tempRect.right = Math.min(childInsets.e(), tempRect.right);
            tempRect.bottom = Math.min(childInsets.c(), tempRect.bottom);
        }

        return applied.i(tempRect.left,tempRect.top,tempRect.right,tempRect.bottom);
    }
}
