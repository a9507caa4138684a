/*
 * Presenter of the home tab. start() builds the home data on the io scheduler and shows it on the
 * main thread, with the loading view around the load. loadHomeData turns the training groups into
 * list rows and carousel slides, depending on premium state. Taps come back through onItemClick
 * and are routed to the premium screen, a workout, or the locked-workout offer.
 */
package app.messaging;

import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.data.LoadTrainingCategories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.AbstractPresenter;
import io.reactivex.Observable;
import model.Category;
import model.CategoryGroup;
import model.HomeData;
import model.ListItem;
import ne.AdsHelper;
import threading.AppSchedulers;

/**
 * Presenter of the home tab: loads the workouts (one row per non-empty group of R.array.training,
 * under the carousel row) and routes taps. A locked workout (lock 1 or 2)
 * opens only for premium users; the others see the premium dialog.
 */
public class HeadlessPresenter extends AbstractPresenter<HeadlessViewContract> implements HeadlessPresenterContract {
    public HeadlessPresenter(Context context, HeadlessViewContract view) {
        super(context, view);
    }

    @Override
    public void start() {
        view.showLoading();
        // On error only the loading view is hidden, and no new data is shown.
        disposables.add(Observable.fromCallable(this::loadHomeData)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(data -> {
                    view.showHomeData(data);
                    view.hideLoading();
                }, error -> view.hideLoading()));
    }

    /**
     * Rows: null (the carousel), then each group with workouts. Slides: the premium page (null) for
     * users without premium, then the first workout of each group.
     */
    HomeData loadHomeData() {
        List<ListItem> rows = new ArrayList<>();
        List<Category> slides = new ArrayList<>();
        // The leading null row marks where the carousel goes in the list.
        rows.add(null);
        if (!AdsHelper.isPremium()) {
            // For users without premium, the first slide is the premium page, and a tap on it
            // comes back as null.
            slides.add(null);
        }
        for (CategoryGroup group : new LoadTrainingCategories(App.repository).call()) {
            // A copy, so the group's own list keeps its entries.
            List<Category> categories = new ArrayList<>(group.getCategories());
            // Removes every null: a group holding a, null and b becomes a and b. A group of only
            // nulls ends up empty and is skipped, adding neither a row nor a slide.
            categories.removeAll(Collections.singleton(null));
            if (!categories.isEmpty()) {
                rows.add(new CategoryGroup(group.getTitle(), categories));
                slides.add(categories.get(0));
            }
        }
        return new HomeData(rows, slides);
    }

    @Override
    public void onItemClick(ListItem item) {
        // Null is the premium slide. An item that is neither null nor a Category, such as a whole
        // row, does nothing.
        if (item == null) {
            view.openPremium();
        } else if (item instanceof Category) {
            Category category = (Category) item;
            // Any nonzero lock blocks users without premium; lock 0 always opens.
            if (category.getLock() != 0 && !AdsHelper.isPremium()) {
                view.showLockedWorkout(category, true);
            } else {
                view.openWorkout(category);
            }
        }
    }
}
