/*
 * Loads a drawable resource from a target context, preferring AppCompat's loader with the given
 * theme applied and otherwise using the plain Resources lookup. If an AppCompat class is missing,
 * the shared enabled flag turns the AppCompat path off for every later call.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

import resources.ResourceHelper;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ResourcesDrawableLoader {
    /**
     * Set true at class load and cleared once AppCompat fails to link; being volatile, the change
     * is seen by all threads.
     */
    public static volatile boolean enabled;

    public static Drawable loadDrawable(final Context context, final Context targetContext, final int resId, final Resources.Theme theme) {
        try {
            if (ResourcesDrawableLoader.enabled) {
                Context themedContext;
                if (theme != null) {
                    themedContext = new ContextThemeWrapper(targetContext, theme);
                } else {
                    themedContext = targetContext;
                }
                return AppCompatResources.getDrawable(themedContext, resId);
            }
        } catch (NoClassDefFoundError noClassDefFoundError) {
            // From here on, this call and every later one go straight to the plain lookup below.
            ResourcesDrawableLoader.enabled = false;
        } catch (IllegalStateException ex) {
            // For a resource of another package, ContextCompat is tried instead; for the app's own
            // package the exception is rethrown.
            if (!context.getPackageName().equals(targetContext.getPackageName())) {
                return ContextCompat.getDrawable(targetContext, resId);
            }
            throw ex;
        } catch (Resources.NotFoundException ex) {
            // fall back to the plain resources lookup below
        }
        // When no theme is given, the target context's own theme resolves themed attributes.
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        // forces class initialization
        ThreadLocal<TypedValue> typedValue = ResourceHelper.typedValue;
        return resources.getDrawable(resId, resolvedTheme);
    }

    static {
        ResourcesDrawableLoader.enabled = true;
    }
}
