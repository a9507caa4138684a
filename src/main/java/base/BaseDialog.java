/*
 * Template for dialogs: a window with no title, the subclass's layout, bound views, then the
 * init() hook, all inside the constructor.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: sets the layout, binds its views, then runs init(), so subclasses can
 * use bound views right after super().
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs inside this constructor, before a subclass's own field initializers, so those
        // initializers can overwrite what init() set.
        init();
    }

    public abstract int getLayoutId();

    public void init() {
    }
}
