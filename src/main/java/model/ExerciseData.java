/*
 * Parcelable bundle of a Category and its ordered Pose list. It is written and read back in the
 * same two steps, so it can pass between screens.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A routine ready to play: its category and its poses in order.
 */
public class ExerciseData extends BaseModel {
    public static final Parcelable.Creator<ExerciseData> CREATOR = new Parcelable.Creator<ExerciseData>() {
        @Override
        public ExerciseData createFromParcel(Parcel source) {
            return new ExerciseData(source);
        }

        @Override
        public ExerciseData[] newArray(int size) {
            return new ExerciseData[size];
        }
    };
    private Category category;
    /**
     * Starts as an empty list, and the Parcel constructor relies on that: readTypedList fills an
     * existing list rather than creating one.
     */
    private List<Pose> exercises = new ArrayList<>();

    public ExerciseData() {
    }

    /**
     * Reads in writeToParcel's order, category first and then the poses; changing one side without
     * the other breaks unparceling.
     */
    public ExerciseData(Parcel in) {
        this.category = in.readParcelable(Category.class.getClassLoader());
        in.readTypedList(this.exercises, Pose.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.category, flags);
        dest.writeTypedList(this.exercises);
    }

    public Category getCategory() {
        return this.category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<Pose> getExercises() {
        return this.exercises;
    }

    public void setExercises(List<Pose> exercises) {
        this.exercises = exercises;
    }

    /**
     * The number of poses.
     */
    public int getCount() {
        // Throws a NullPointerException if setExercises was given null.
        return this.exercises.size();
    }

    /**
     * The category's name, or null when no category is set.
     */
    public String getTitle() {
        return this.category != null ? this.category.getName() : null;
    }
}
