package com.zalnotec.dailyyoga.yogaworkout.data;

import model.Category;
import model.ExerciseData;
import model.ListItem;
import model.Pose;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Runs the job chosen by kind. Kind 0 loads a category's poses.
 */
public final class CategoryLoader implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    AppRepository repository = (AppRepository) first;
                    ListItem item = (ListItem) second;
                    Objects.requireNonNull(repository);
                    ExerciseData exerciseData = new ExerciseData();
                    // Items that are not a Category give back an ExerciseData with neither
                    // category nor exercises set.
                    if (item instanceof Category) {
                        Category category = (Category) item;
                        exerciseData.setCategory(category);
                        String namefit = category.getNamefit();
                        List<Pose> poses = repository.db.poseDao().getByNamefit(namefit);
                        // Each pose gets its language row attached here, one lookup per pose.
                        for (Pose pose : poses) {
                            pose.setLanguage(repository.db.languageDao().getByKey(pose.getLangKey()));
                        }
                        exerciseData.setExercises(poses);
                    }
                    return exerciseData;
                }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * The argument order (first, second, kind) differs from the field order.
     */
    public CategoryLoader(Object arg1, Object arg2, int arg3) {
        this.kind = arg3;
        this.first = arg1;
        this.second = arg2;
    }
}
