package app.zenledor.headless;

import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;

import app.progress.PresenterCallback;
import io.reactivex.disposables.Disposable;
import base.AbstractPresenter;
import threading.AppSchedulers;

public class ContentPresenterImpl
        extends AbstractPresenter<ItemListView>
        implements ContentPresenter {

    @Override
    public void loadContent() {
        AppRepository repo = App.repository;
        // Loading runs on the io scheduler and results arrive on the main thread. Errors go to
        // DISCARD and are dropped.
        Disposable disposable = repo.getAllExercises()
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new PresenterCallback(this, 1),
                        HeadlessErrorHandler.DISCARD);
        // The handle is kept with the presenter's other subscriptions.
        disposables.add(disposable);
    }

    public ContentPresenterImpl(Context context, ItemListView view) {
        super(context, view);
    }
}
