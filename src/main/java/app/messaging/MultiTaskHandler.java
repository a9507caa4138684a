package app.messaging;

import android.app.Activity;
import android.app.Dialog;

import io.reactivex.functions.Consumer;

import model.Language;
import recycler.BaseAdapter;
import recycler.OnItemClickListener;
import settings.AppSettings;

/**
 * Kind 0: a tap on a language row (target: the language dialog) stores the language, closes the
 * dialog and recreates the screen in that language. Kind 1: the error path of the report stats
 * load (target: the report presenter); the error is logged.
 */
public final class MultiTaskHandler implements OnItemClickListener<Language>, Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public MultiTaskHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, Language item) {
        Dialog dialog = (Dialog) target;
        AppSettings.getInstance(dialog.getContext()).setLanguage(item);
        dialog.dismiss();
        if (dialog.getContext() instanceof Activity) {
            ((Activity) dialog.getContext()).recreate();
        }
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
