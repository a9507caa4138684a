/*
 * Loads categories of type "custom", the type CreateCustomTraining saves, as one titled group.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;

import model.Category;
import model.CategoryGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadCustomCategory implements Callable<CategoryGroup> {
    public final AppRepository repo;

    public LoadCustomCategory(AppRepository repo) {
        this.repo = repo;
    }

    @Override
    public CategoryGroup call() {
        // A null query result becomes an empty list; a null is then always appended, so the list
        // has at least one element and its last is null.
        List<Category> categories = repo.db.categoryDao().getByType("custom");
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categories.add(null);
        return new CategoryGroup(App.context.getString(R.string.custom), categories);
    }


}
