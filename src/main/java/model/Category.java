/*
 * A Room entity and Parcelable for a category with a name, an image, a count, lock and mark values
 * and two descriptions. The stored descriptions hold source text, but getDescription and
 * getShortDescription return only the translated copies. Those copies are filled through
 * Translator by the setLanguageFor methods and are not stored by Room. An image is either a full
 * path or a file name under the asset image folder.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import i18n.Translator;

@Entity
public class Category extends BaseModel {
    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    private int count;
    private String description;
    @Ignore
    private String descriptionForLang;
    private boolean enableDelete;
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String image;
    private int lock;
    private boolean mark;
    private String name;
    private String namefit;
    /**
     * Gson reads and writes this field under the JSON name short_description.
     */
    @SerializedName("short_description")
    private String shortDescription;
    @Ignore
    private String shortDescriptionForLang;
    private String type;

    public Category() {
    }

    @Ignore
    public Category(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.namefit = in.readString();
        this.count = in.readInt();
        this.type = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        this.enableDelete = in.readByte() != 0;
        this.image = in.readString();
        this.lock = in.readInt();
        this.mark = in.readByte() != 0;
        this.description = in.readString();
        this.shortDescription = in.readString();
        this.descriptionForLang = in.readString();
        this.shortDescriptionForLang = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.namefit);
        dest.writeInt(this.count);
        dest.writeString(this.type);
        dest.writeByte(this.enableDelete ? (byte) 1 : 0);
        dest.writeString(this.image);
        dest.writeInt(this.lock);
        dest.writeByte(this.mark ? (byte) 1 : 0);
        dest.writeString(this.description);
        dest.writeString(this.shortDescription);
        dest.writeString(this.descriptionForLang);
        dest.writeString(this.shortDescriptionForLang);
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

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEnableDelete() {
        return this.enableDelete;
    }

    public void setEnableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
    }

    public String getNamefit() {
        return this.namefit;
    }

    public void setNamefit(String namefit) {
        this.namefit = namefit;
    }

    /**
     * True for both a null and an empty image.
     */
    public boolean isEmptyImage() {
        return TextUtils.isEmpty(this.image);
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAbsImage() {
        if (this.image.contains("/")) {
            return this.image;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("file:///android_asset/image/");
        sb.append(this.image);
        return sb.toString();
    }

    public int getLock() {
        return this.lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public boolean isMark() {
        return this.mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public String getLangKey() {
        StringBuilder sb = new StringBuilder();
        sb.append("category_");
        // A null namefit appends the text null, giving category_null.
        sb.append(this.namefit);
        return sb.toString();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setLanguageForDescription(Translation translation) {
        // Translates the stored source text. On an instance built by the no-argument constructor,
        // getDescription returns null until this runs.
        this.descriptionForLang = Translator.translate(this.description, translation);
    }

    public void setLanguageForShortDescription(Translation translation) {
        this.shortDescriptionForLang = Translator.translate(this.shortDescription, translation);
    }

    public String getDescription() {
        return this.descriptionForLang;
    }

    public String getShortDescription() {
        return this.shortDescriptionForLang;
    }
}
