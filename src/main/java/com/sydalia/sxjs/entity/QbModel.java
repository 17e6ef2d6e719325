/*
 * Record stored with LitePal that pairs a type string with an image path and can also travel in a
 * Parcel. getlist supplies the fixed list of type entries that Tab2Frament shows and queries by.
 */
package com.sydalia.sxjs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QbModel extends LitePalSupport implements Parcelable {
    public static final Parcelable.Creator<QbModel> CREATOR = new Parcelable.Creator<QbModel>() {
        @Override
        public QbModel createFromParcel(Parcel parcel) {
            return new QbModel(parcel);
        }

        @Override
        public QbModel[] newArray(int size) {
            return new QbModel[size];
        }
    };
    private String imgapath;
    private String type;

    /**
     * Reads type then imgapath, the same order writeToParcel writes them.
     */
    protected QbModel(Parcel parcel) {
        this.type = parcel.readString();
        this.imgapath = parcel.readString();
    }

    /**
     * Builds a new list of seven entries on each call; callers index it by adapter position, so
     * the order must stay stable.
     */
    public static List<String> getlist() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");
        return arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImgapath() {
        return this.imgapath;
    }

    public String getType() {
        return this.type;
    }

    public void setImgapath(String imgapath) {
        this.imgapath = imgapath;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        parcel.writeString(this.imgapath);
    }
}
