/*
 * Saves a new user-built routine and returns it with its database id. Each chosen exercise is
 * copied into a new pose row tagged with a code derived from the current highest category id, then
 * a category row of type "custom" is inserted carrying the same code as its namefit. Pose rows are
 * written before the category row.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import model.Category;
import model.ExerciseStep;
import model.Pose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class CreateCustomTraining implements Callable<Category> {
    public final AppRepository repo;
    public final String name;
    public final List exercises;
    public final String image;

    public CreateCustomTraining(AppRepository repo, String name, List exercises, String image) {
        this.repo = repo;
        this.name = name;
        this.exercises = exercises;
        this.image = image;
    }

    @Override
    public Category call() {
        //Create Custom Category
        int highestCategoryId = repo.db.categoryDao().getMaxId();
        // The code is built from the highest routine id plus a literal "1", so an id of 12 gives
        // "training_121".
        String uniqTrainingCode = "training_" + highestCategoryId + "1";

        List<Pose> poses = new ArrayList<>();
        // Each element must be an ExerciseStep, or the cast throws; only name, image and
        // description are copied.
        for (Iterator it = exercises.iterator(); it.hasNext(); ) {
            ExerciseStep step = (ExerciseStep) it.next();
            Pose pose = new Pose(step.getName(), step.getImage(),
                    step.getDescription(), uniqTrainingCode);
            poses.add(pose);
        }
        repo.db.poseDao().insertAll(poses);

        Category category = new Category();
        category.setName(name);
        category.setNamefit(uniqTrainingCode);
        // The count equals the number of exercises given, which matches the number of pose rows
        // inserted above.
        category.setCount(exercises.size());
        category.setEnableDelete(true);
        category.setImage(image);
        category.setType("custom");
        long catInsertId = repo.db.categoryDao().insert(category);
        // The returned category carries the row id assigned by the insert, narrowed to int.
        category.setId((int) catInsertId);
        return category;
    }
}
