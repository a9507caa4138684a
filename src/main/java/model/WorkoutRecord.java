/*
 * A Room entity and Parcelable for one workout, holding a date string, a calor value, a time and
 * an exercise count. Both non-parcel constructors set id to 0, so Room assigns a new key on
 * insert.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class WorkoutRecord extends BaseModel {
    public static final Parcelable.Creator<WorkoutRecord> CREATOR = new Parcelable.Creator<WorkoutRecord>() {
        @Override
        public WorkoutRecord createFromParcel(Parcel source) {
            return new WorkoutRecord(source);
        }

        @Override
        public WorkoutRecord[] newArray(int size) {
            return new WorkoutRecord[size];
        }
    };
    private double calor;
    private String date;
    private int exerciseCount;
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * This class sets no unit or range; it stores whatever int the caller passes.
     */
    private int time;

    public WorkoutRecord() {
        this.id = 0;
    }

    @Ignore
    public WorkoutRecord(String date, double calor, int time, int exerciseCount) {
        this.id = 0;
        this.date = date;
        this.calor = calor;
        this.time = time;
        this.exerciseCount = exerciseCount;
    }

    @Ignore
    public WorkoutRecord(Parcel in) {
        this.id = in.readInt();
        this.date = in.readString();
        this.calor = in.readDouble();
        this.time = in.readInt();
        this.exerciseCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the contract that the Parcel constructor reads back.
        dest.writeInt(this.id);
        dest.writeString(this.date);
        dest.writeDouble(this.calor);
        dest.writeInt(this.time);
        dest.writeInt(this.exerciseCount);
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getCalor() {
        return this.calor;
    }

    public void setCalor(double calor) {
        this.calor = calor;
    }

    public int getTime() {
        return this.time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getExerciseCount() {
        return this.exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }
}
