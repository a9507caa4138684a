/*
 * Builds one category group per title in the training title array, loading the categories whose
 * type is the matching entry of the training array.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;

import model.Category;
import model.CategoryGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadTrainingCategories implements Callable<List<CategoryGroup>> {
    public final AppRepository repo;

    public LoadTrainingCategories(AppRepository repo) {
        this.repo = repo;
    }

    @Override
    public List<CategoryGroup> call() {

        List<CategoryGroup> listCategoryGroup = new ArrayList<>();
        String titles[] = App.context.getResources().getStringArray(R.array.traning_title);
        String typeTrainings[] = App.context.getResources().getStringArray(R.array.training);
        // The training array must be at least as long as the title array, since both use the same
        // index.
        for (int i = 0; i < titles.length; i++) {
            List<Category> categories = repo.db.categoryDao().getByType(typeTrainings[i]);
            if (categories == null) {
                categories = new ArrayList<>();
            }
            // Only the last group gets a trailing null element; the other groups hold just their
            // loaded categories.
            if (i == titles.length - 1) {
                categories.add(null);
            }
            CategoryGroup categoryGroup = new CategoryGroup(titles[i], categories);
            listCategoryGroup.add(categoryGroup);
        }
        return listCategoryGroup;
    }

}
