// Stand-in for Google Fit's FitnessActivities: activity names for sessions and segments.
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String CALISTHENICS = "calisthenics";

    private FitnessActivities() {}
}
