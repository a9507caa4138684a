/*
 * Room entity for a catalogue exercise that also carries a per-language description. setLanguage
 * fills a field Room does not store, using Translator, and getDescription prefers that field. The
 * parcel carries it too, so the translated text survives passing between screens.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import i18n.Translator;

/**
 * One exercise of the catalogue. The image names the pose picture and its video; it is also the
 * key of the exercise's Translation row.
 */
@Entity
public class ExerciseStep extends BaseModel {
    public static final Parcelable.Creator<ExerciseStep> CREATOR = new Parcelable.Creator<ExerciseStep>() {
        @Override
        public ExerciseStep createFromParcel(Parcel source) {
            return new ExerciseStep(source);
        }

        @Override
        public ExerciseStep[] newArray(int size) {
            return new ExerciseStep[size];
        }
    };
    /**
     * Room assigns a generated id on insert while the id is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String image;
    private String description;
    /**
     * Not stored by Room, but written to and read from the parcel.
     */
    @Ignore
    private String descriptionForLang;

    public ExerciseStep() {
    }

    /**
     * This order must match writeToParcel.
     */
    @Ignore
    public ExerciseStep(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.image = in.readString();
        this.description = in.readString();
        this.descriptionForLang = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.description);
        dest.writeString(this.descriptionForLang);
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The text in the app language once setLanguage has run, else the stored text.
     */
    public String getDescription() {
        // Example: with description Breathe, a Translation whose fr column is Respirez and a
        // French default locale, getDescription returns Respirez after setLanguage.
        return this.descriptionForLang != null ? this.descriptionForLang : this.description;
    }

    public void setDescription(String description) {
        // Does not refresh the translated text. After setLanguage, a new description stays hidden
        // until setLanguage runs again.
        this.description = description;
    }

    public String getLangKey() {
        return this.image;
    }

    public void setLanguage(Translation translation) {
        // With no row, or an empty column, Translator returns the description itself, so
        // descriptionForLang then equals it.
        this.descriptionForLang = Translator.translate(this.description, translation);
    }
}
