package theme;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Stands for androidx ContextThemeWrapper: a context that uses the given theme.
 */
public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
