/*
 * Options for a media picker, built by chaining setters that each return this: media type, minimum
 * and maximum selection counts, a request code and a list of preselected MediaModel items. It
 * implements Parcelable so the whole option set can travel inside an Intent or Bundle and be
 * rebuilt through CREATOR.
 */
package composition.scrip.zuowen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaParameter implements Parcelable {

    public final static String PICKER_MEDIA = "PickerMediaOptions";
    public final static String PICKER_MEDIA_DATA = "PickerMedia";

    /**
     * 成功后的code
     */
    public final static int RESULT_OK = 1000;

    /**
     * 默认   图片类型
     */
    public final static int TYPE_PICTURE = 1;

    /**
     * 视频类型
     */
    public final static int TYPE_VIDEO = 2;

    /**
     * 音频类型
     */
    public final static int TYPE_AUDIO = 3;

    /**
     * 默认  请求 requestcode
     */
    public final static int DEFAULT_REQUEST_CODE = 1001;

    /**
     * 媒体类型，默认图片
     */
    private int type = TYPE_PICTURE;

    /**
     * 默认  最小值
     */
    private int min = 1;

    /**
     *  默认最大值
     */
    private int max = 1;

    /**
     * startActivityForResult 的  请求code
     */
    private int requestCode = DEFAULT_REQUEST_CODE;

    /**
     * Final and filled in place, so getPickerData hands out this live list rather than a copy.
     */
    private final ArrayList<MediaModel> pickerData = new ArrayList<>();

    public PickerMediaParameter() {

    }

    /**
     * audio, picture and video each overwrite type, so the last one called wins.
     */
    public PickerMediaParameter audio() {
        this.type = TYPE_AUDIO;
        return this;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public ArrayList<MediaModel> getPickerData() {
        return this.pickerData;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getType() {
        return this.type;
    }

    /**
     * No range check: max and min are stored as given, even if min ends up above max.
     */
    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    /**
     * Clears before copying, so passing this object's own getPickerData list empties it: clear
     * runs first and addAll then adds nothing.
     */
    public PickerMediaParameter pickerData(List<MediaModel> pickerData) {
        this.pickerData.clear();
        this.pickerData.addAll(pickerData);
        return this;
    }

    public PickerMediaParameter picture() {
        this.type = TYPE_PICTURE;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PickerMediaParameter video() {
        this.type = TYPE_VIDEO;
        return this;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; swapping min and max in only one
     * place would silently exchange them on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
        dest.writeInt(this.requestCode);
        dest.writeTypedList(this.pickerData);
    }

    /**
     * The list is read into the field's already-created ArrayList, which is why pickerData can
     * stay final.
     */
    protected PickerMediaParameter(Parcel in) {
        this.type = in.readInt();
        this.min = in.readInt();
        this.max = in.readInt();
        this.requestCode = in.readInt();
        in.readTypedList(this.pickerData, MediaModel.CREATOR);
    }

    public static final Creator<PickerMediaParameter> CREATOR = new Creator<PickerMediaParameter>() {
        @Override
        public PickerMediaParameter createFromParcel(Parcel source) {
            return new PickerMediaParameter(source);
        }

        @Override
        public PickerMediaParameter[] newArray(int size) {
            return new PickerMediaParameter[size];
        }
    };
}
