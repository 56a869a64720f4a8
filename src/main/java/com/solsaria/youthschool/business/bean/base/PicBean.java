/*
 * Holds a URL, a file name and an optional video compression path, and implements Parcelable so
 * Android Parcels can carry it.
 */
package com.solsaria.youthschool.business.bean.base;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {

    public String url;
    public String fileName;
    public String videoCompressPath;

    /**
     * videoCompressPath stays null with this constructor.
     */
    public PicBean(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public PicBean(String url, String fileName, String videoCompressPath) {
        this.url = url;
        this.fileName = fileName;
        this.videoCompressPath = videoCompressPath;
    }

    public PicBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by its name to rebuild instances; newArray only sizes an
     * empty array.
     */
    public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel in) {
            return new PicBean(in);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };
}
