/*
 * Rewrites an existing custom routine in place and returns the same category object.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import model.Category;
import model.ExerciseStep;
import model.Pose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateCustomTraining implements Callable<Category> {

    public final AppRepository repo;
    public final Category category;
    public final List exercises;
    public final String name;
    public final String image;

    public UpdateCustomTraining(AppRepository repo, Category category, List exercises, String name, String image) {
        this.repo = repo;
        this.category = category;
        this.exercises = exercises;
        this.name = name;
        this.image = image;
    }

    @Override
    public Category call() {

        // The namefit code is kept, so the new pose rows stay linked to this category.
        String uniqTrainingCode = category.getNamefit();
        // Every old pose with this code is deleted before the new list is inserted, so removed and
        // reordered exercises do not linger.
        repo.db.poseDao().deleteByNamefit(uniqTrainingCode);
        List<Pose> poses = new ArrayList<>();
        for (Iterator it = exercises.iterator(); it.hasNext(); ) {
            ExerciseStep step = (ExerciseStep) it.next();
            Pose pose = new Pose(step.getName(), step.getImage(), step.getDescription(), uniqTrainingCode);
            poses.add(pose);
        }
        repo.db.poseDao().insertAll(poses);

        category.setName(name);
        category.setType("custom");
        category.setEnableDelete(true);
        category.setCount(exercises.size());
        category.setImage(image);
        // The category row is updated only after its poses are replaced; its count matches the new
        // list size.
        repo.db.categoryDao().update(category);
        return category;

    }

}
