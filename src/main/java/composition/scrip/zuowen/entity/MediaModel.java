/*
 * An immutable media entry that can travel in Intents and Bundles as a Parcelable. Equality and
 * hashing use only the path, so contains and remove in the picker treat two entries for the same
 * file as one, whatever their name, duration or type.
 */
package composition.scrip.zuowen.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture, video or audio file from the device's media store. Two models are equal when their
 * paths are, so picks handed back in match the loaded ones.
 */
public class MediaModel implements Parcelable {

    private final String path;
    private final String name;
    /**
     * 时长（毫秒），图片为 0
     */
    private final long duration;
    /**
     * One of PickerMediaParameter's TYPE_ values.
     */
    private final int type;

    public MediaModel(String path, String name, long duration, int type) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        // path must be non-null, since equals and hashCode call methods on it.
        return o instanceof MediaModel && path.equals(((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the same order the Parcel constructor reads them; changing one
        // order without the other mixes up the values.
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeLong(this.duration);
        dest.writeInt(this.type);
    }

    protected MediaModel(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.duration = in.readLong();
        this.type = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild models and arrays from a Parcel.
     */
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel source) {
            return new MediaModel(source);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
