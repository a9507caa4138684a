/*
 * A Room entity and Parcelable that maps one key to its text in six languages, with one column for
 * each of the codes pt, fr, gl, it, ru and hi. Translator takes an instance to translate
 * descriptions for Category and Pose.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class Translation extends BaseModel {
    public static final Parcelable.Creator<Translation> CREATOR = new Parcelable.Creator<Translation>() {
        @Override
        public Translation createFromParcel(Parcel source) {
            return new Translation(source);
        }

        @Override
        public Translation[] newArray(int size) {
            return new Translation[size];
        }
    };
    private String fr;
    private String gl;
    private String hi;
    /**
     * Room auto-generates this when an entity with id 0 is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String it;
    /**
     * Stored in its own column beside the language fields; nothing here makes keys unique.
     */
    private String key;
    private String pt;
    private String ru;

    public Translation() {
    }

    @Ignore
    public Translation(Parcel in) {
        this.id = in.readInt();
        this.key = in.readString();
        this.pt = in.readString();
        this.fr = in.readString();
        this.gl = in.readString();
        this.it = in.readString();
        this.ru = in.readString();
        this.hi = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeString(this.pt);
        dest.writeString(this.fr);
        dest.writeString(this.gl);
        dest.writeString(this.it);
        dest.writeString(this.ru);
        dest.writeString(this.hi);
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPt() {
        return this.pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getFr() {
        return this.fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getGl() {
        return this.gl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public String getIt() {
        return this.it;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public String getRu() {
        return this.ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getHi() {
        return this.hi;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }
}
