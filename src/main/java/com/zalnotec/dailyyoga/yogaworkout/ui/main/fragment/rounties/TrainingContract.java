/*
 * Presenter side of the Routines tab, bound to TrainingView; its calls load the list, route a
 * tapped routine and refresh the shown list after deletions.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import java.util.List;

import base.BasePresenter;
import model.Category;

/**
 * What the Routines tab asks of its presenter.
 */
public interface TrainingContract extends BasePresenter<TrainingView> {
    void loadRoutines();

    void selectCategory(Category category);

    /**
     * Drops deleted routines from the rows of items, the list the tab shows.
     */
    void deleteCategories(List items);
}
