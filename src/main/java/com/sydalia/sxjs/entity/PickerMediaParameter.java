/*
 * Describes a media-picking request through chained setters: type selects picture, video or audio,
 * min and max bound the selection count, pickerData carries preselected items and requestCode tags
 * the result. It is Parcelable, but writeToParcel and the Parcel constructor carry only type, min
 * and max, in that order, so a rebuilt copy starts with an empty pickerData list and requestCode
 * equal to DEFAULT_REQUEST_CODE.
 */
package com.sydalia.sxjs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaParameter implements Parcelable {
    public static final Parcelable.Creator<PickerMediaParameter> CREATOR = new Parcelable.Creator<PickerMediaParameter>() {
        @Override
        public PickerMediaParameter createFromParcel(Parcel parcel) {
            return new PickerMediaParameter(parcel);
        }

        @Override
        public PickerMediaParameter[] newArray(int size) {
            return new PickerMediaParameter[size];
        }
    };
    public static final int DEFAULT_REQUEST_CODE = 1001;
    public static final String PICKER_MEDIA = "PickerMediaOptions";
    public static final String PICKER_MEDIA_DATA = "PickerMedia";
    public static final int RESULT_OK = 1000;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;
    /**
     * Final so it is never replaced; pickerData(list) clears and refills this same list.
     */
    private final ArrayList<MediaModel> pickerData;
    private int type;
    private int min = 1;
    private int max = 1;
    private int requestCode = DEFAULT_REQUEST_CODE;

    /**
     * Reads in the exact order writeToParcel writes (type, min, max); changing one side without
     * the other shifts every value.
     */
    protected PickerMediaParameter(Parcel parcel) {
        this.type = TYPE_PICTURE;
        this.pickerData = new ArrayList<>();
        this.type = parcel.readInt();
        this.min = parcel.readInt();
        this.max = parcel.readInt();
    }

    public PickerMediaParameter audio() {
        this.type = TYPE_AUDIO;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    /**
     * Returns the internal list itself, so changes made through it affect this object.
     */
    public ArrayList<MediaModel> getPickerData() {
        return this.pickerData;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public int getType() {
        return this.type;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    /**
     * Replaces the current items with the given list's elements; a null list makes addAll throw
     * NullPointerException.
     */
    public PickerMediaParameter pickerData(List<MediaModel> list) {
        this.pickerData.clear();
        this.pickerData.addAll(list);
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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeInt(this.min);
        parcel.writeInt(this.max);
    }

    /**
     * Defaults: picture type, min and max of 1, empty pickerData and request code 1001.
     */
    public PickerMediaParameter() {
        this.type = TYPE_PICTURE;
        this.pickerData = new ArrayList<>();
    }
}
