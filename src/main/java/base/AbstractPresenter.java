package base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the context, the view and the subscriptions of a presenter.
 */
public abstract class AbstractPresenter<V extends ViewContract> implements BasePresenter<V> {
    public Context context;
    public V view;
    public CompositeDisposable disposables = new CompositeDisposable();

    public AbstractPresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }
}
