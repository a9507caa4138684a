/*
 * One class serving two callers, chosen by kind. Kind 0 handles a language tap in
 * ChangeLanguageDialog, and kind 1 handles a failed load by logging it. Each method assumes its
 * own kind.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.zalnotec.dailyyoga.yogaworkout.base.lang.ChangeLanguageDialog;

import io.reactivex.functions.Consumer;

import model.Language;
import recycler.BaseAdapter;
import recycler.OnItemClickListener;
import settings.AppSettings;

/**
 * Kind 0 (target: ChangeLanguageDialog): a tapped language is saved and applied, the dialog closes
 * and the screen behind it is made again (BaseActivity shows it in that language). Kind 1
 * (target: the report presenter): the error path of the report stats load; the error is logged.
 */
public final class MultiTaskHandler implements OnItemClickListener<Language>, Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public MultiTaskHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, Language language) {
        // Valid only for kind 0; with any other target the cast throws.
        ChangeLanguageDialog dialog = (ChangeLanguageDialog) target;
        Context context = dialog.getContext();
        AppSettings settings = AppSettings.getInstance(context);
        // The dialog closes first, so picking the language already in use just closes it.
        dialog.dismiss();
        if (language == settings.getLanguage()) return;
        settings.setLanguage(language);
        settings.applyLanguage(context.getApplicationContext());
        // The dialog's context may be wrapped, for example in a theme wrapper. Base contexts are
        // followed until an Activity or a context that is not a wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found, the language is saved and applied, but no screen is recreated.
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
