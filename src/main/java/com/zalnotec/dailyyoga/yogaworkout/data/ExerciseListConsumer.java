/*
 * Changes each exercise in place, with one DAO lookup per item by its language key, so the list
 * holds translated text once accept returns. An empty list does nothing.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import io.reactivex.functions.Consumer;

import java.util.List;

import model.ExerciseStep;

/**
 * Kind 0 (the only one): gives each exercise of a loaded list its Translation row, so its
 * description is in the app language.
 */
public final class ExerciseListConsumer implements Consumer<List<ExerciseStep>> {
    public final AppRepository repo;
    public final int kind;

    public ExerciseListConsumer(AppRepository repo, int kind) {
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public void accept(List<ExerciseStep> exercises) {
        for (ExerciseStep exercise : exercises) {
            exercise.setLanguage(repo.db.languageDao().getByKey(exercise.getLangKey()));
        }
    }
}
