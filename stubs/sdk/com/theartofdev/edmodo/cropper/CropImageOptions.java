/*
 * Stand-in for android-image-cropper's CropImageOptions (com.theartofdev.edmodo.cropper), written
 * from the app's callers: the library is not served. How CropImageActivity crops: whether to draw
 * guidelines, and the smallest crop allowed (image pixels).
 */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {

    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.OFF;
    public int minCropResultWidth = 40;
    public int minCropResultHeight = 40;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        minCropResultWidth = in.readInt();
        minCropResultHeight = in.readInt();
    }

    /** Throws when an option is out of range. */
    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("guidelines must be set");
        }
        if (minCropResultWidth < 0 || minCropResultHeight < 0) {
            throw new IllegalArgumentException("the smallest crop cannot be negative");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(minCropResultWidth);
        dest.writeInt(minCropResultHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
