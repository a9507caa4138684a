/*
 * Gson type token for a List of Translation; the repository argument is unused.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.Translation;

public class ExerciseListType extends TypeToken<List<Translation>> {
    public ExerciseListType(AppRepository repository) {}
}
