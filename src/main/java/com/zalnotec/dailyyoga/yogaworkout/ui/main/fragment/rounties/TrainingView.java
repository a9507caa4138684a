/*
 * Callbacks the presenter makes on the Routines tab, delivered on the main thread;
 * updateSubCategories names a row by its position in the list passed to showRoutines.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import java.util.List;

import base.ViewContract;
import model.Category;
import model.ListItem;

/**
 * The Routines tab as its presenter drives it.
 */
public interface TrainingView extends ViewContract {
    void showRoutines(List<ListItem> items);

    void openDetail(Category category);

    /**
     * A locked routine was tapped by a user without premium; showWatchVideo offers the video.
     */
    void onExerciseSelected(Category category, boolean showWatchVideo);

    void updateSubCategories(int position, List<Category> categories);
}
