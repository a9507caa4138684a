package com.zalnotec.dailyyoga.yogaworkout.data;

import java.util.List;

import model.Translation;

/**
 * The subclass fixes the type argument List<Translation>; the constructor argument is ignored.
 */
public class ExerciseListType extends kc.a_2<List<Translation>> {
    public ExerciseListType(AppRepository repository) {}
}
