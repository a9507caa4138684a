/*
 * A Room entity and Parcelable for a pose with a name, an image name, a source description and a
 * translated copy of it. The image name is trimmed by setImage and again by every image reader
 * except getLangKey. It is the base of the asset image path, the video value and the translation
 * key. For instances not built from a parcel, getDescription returns null until setLanguage has
 * run.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import i18n.Translator;

@Entity
public class Pose extends BaseModel {
    public static final Parcelable.Creator<Pose> CREATOR = new Parcelable.Creator<Pose>() {
        @Override
        public Pose createFromParcel(Parcel source) {
            return new Pose(source);
        }

        @Override
        public Pose[] newArray(int size) {
            return new Pose[size];
        }
    };
    // Public so Room stores this text, not the translated one getDescription() returns.
    public String description;
    @Ignore
    private String descriptionForLang;
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String image;
    private String name;
    private String namefit;

    public Pose() {
    }

    @Ignore
    public Pose(String name, String image, String description, String namefit) {
        this.name = name;
        this.image = image;
        this.description = description;
        this.namefit = namefit;
    }

    @Ignore
    public Pose(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.image = in.readString();
        this.description = in.readString();
        this.namefit = in.readString();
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
        dest.writeString(this.namefit);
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
        // Trims again because the constructors and the parcel set the field without going through
        // setImage. A null image throws here and in the other image readers.
        return this.image.trim();
    }

    public void setImage(String image) {
        this.image = image.trim();
    }

    public String getAbsImage() {
        StringBuilder sb = new StringBuilder();
        sb.append("file:///android_asset/image/");
        sb.append(this.image.trim());
        sb.append(".png");
        return sb.toString();
    }

    public String getAbsVideo() {
        return this.image.trim();
    }

    public String getDescription() {
        return this.descriptionForLang;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNamefit() {
        return this.namefit;
    }

    public void setNamefit(String namefit) {
        this.namefit = namefit;
    }

    public String getLangKey() {
        // Returns the untrimmed field, unlike the other image readers.
        return this.image;
    }

    public void setLanguage(Translation translation) {
        // Translates description, the stored source text, into the field that getDescription
        // returns.
        this.descriptionForLang = Translator.translate(this.description, translation);
    }
}
