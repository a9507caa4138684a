/*
 * Shared state for every presenter: the context and view as given, the app settings looked up from
 * that context, and one CompositeDisposable that BaseActivity and BaseFragment clear when their
 * screen or view ends.
 */
package base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import settings.AppSettings;

/**
 * Holds the context, the view, the app settings and the subscriptions of a presenter.
 */
public abstract class AbstractPresenter<V extends ViewContract> implements BasePresenter<V> {
    public Context context;
    public V view;
    public AppSettings settings;
    public CompositeDisposable disposables = new CompositeDisposable();

    public AbstractPresenter(Context context, V view) {
        this.context = context;
        this.view = view;
        this.settings = AppSettings.getInstance(context);
    }
}
