/*
 * Loading and refreshing both run LoadTrainingCategories on the io scheduler and deliver on main,
 * adding each subscription to the disposables held by AbstractPresenter. loadRoutines builds a
 * flat row list of groups plus one ad row. deleteCategories reloads and copies the fresh
 * categories into the group rows already shown, so the view can update rows by position instead of
 * rebuilding.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.data.LoadTrainingCategories;

import java.util.ArrayList;
import java.util.List;

import base.AbstractPresenter;
import io.reactivex.Observable;
import model.Category;
import model.CategoryGroup;
import model.ListItem;
import ne.AdsHelper;
import threading.AppSchedulers;

/**
 * Loads the routine groups of R.array.training for the Routines tab and routes routine taps.
 */
public class TrainingPresenter extends AbstractPresenter<TrainingView> implements TrainingContract {

    public TrainingPresenter(Context context, TrainingView view) {
        super(context, view);
    }

    /**
     * Returns a new Observable per call, so each load queries the repository again.
     */
    private Observable<List<CategoryGroup>> groups() {
        return Observable.fromCallable(new LoadTrainingCategories(App.repository))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main);
    }

    @Override
    public void loadRoutines() {
        disposables.add(groups().subscribe(groups -> {
            List<ListItem> items = new ArrayList<>();
            for (CategoryGroup group : groups) {
                items.add(group);
                // A row that is not a group shows a native ad; only users without premium get one,
                // after the first group.
                if (items.size() == 1 && !AdsHelper.isPremium()) {
                    items.add(new ListItem() {
                    });
                }
            }
            view.showRoutines(items);
        }));
    }

    @Override
    public void selectCategory(Category category) {
        // Lock values 1 and 2 both count as locked; any other value opens the detail screen
        // directly.
        boolean locked = category.getLock() == 1 || category.getLock() == 2;
        if (locked && !AdsHelper.isPremium()) {
            view.onExerciseSelected(category, true);
        } else {
            view.openDetail(category);
        }
    }

    @Override
    public void deleteCategories(List items) {
        disposables.add(groups().subscribe(groups -> {
            int group = 0;
            // group counts the group rows seen, pairing the n-th group row with the n-th loaded
            // group and skipping ad rows; rows [G0, ad, G1] take groups 0 and 1 at positions 0 and
            // 2.
            for (int position = 0; position < items.size(); position++) {
                // Group rows beyond the loaded count keep their old categories.
                if (items.get(position) instanceof CategoryGroup && group < groups.size()) {
                    List<Category> categories = ((CategoryGroup) items.get(position)).getCategories();
                    // The list is cleared and refilled in place, so the object the view already
                    // holds shows the new contents.
                    categories.clear();
                    categories.addAll(groups.get(group++).getCategories());
                    view.updateSubCategories(position, categories);
                }
            }
        }));
    }
}
