/*
 * A named on/off setting with an id, read by Gson and parcelled as an int id, a string key and a
 * single byte for enabled.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Setting implements Parcelable {

    @Expose public int id;
    @Expose public String key = null;
    @Expose public boolean enabled = false;

    public Setting(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.key);
        // enabled is stored as byte 1 or 0; the constructor reads any non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public Setting(Parcel in) {
        // Reads id, key and the byte in the order writeToParcel wrote them.
        this.id = in.readInt();
        this.key = in.readString();
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Setting> CREATOR = new Parcelable.Creator<Setting>() {
        @Override
        public Setting createFromParcel(Parcel source) {
            return new Setting(source);
        }

        @Override
        public Setting[] newArray(int size) {
            return new Setting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
