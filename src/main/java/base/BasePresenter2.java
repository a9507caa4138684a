package base;

import android.content.Context;

import settings.AppSettings;

/**
 * A presenter that also reads and writes the app settings.
 */
public abstract class BasePresenter2<V extends ViewContract> extends AbstractPresenter<V> {
    public AppSettings settings;

    public BasePresenter2(Context context, V view) {
        super(context, view);
        this.settings = AppSettings.getInstance(context);
    }
}
