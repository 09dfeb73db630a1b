/*
 * Holds one matched contact: name parts, email, id and a mobile flag. All five fields go through a
 * Parcel in the same fixed order. There is no no-arg constructor, so in this code an instance is
 * built only from a Parcel.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ContactMatched implements Parcelable {


    public static final Creator<ContactMatched> CREATOR = new Creator<ContactMatched>() {
        @Override
        public ContactMatched createFromParcel(Parcel source) {
            return new ContactMatched(source);
        }

        @Override
        public ContactMatched[] newArray(int size) {
            return new ContactMatched[size];
        }
    };
    @Expose
    public String email;
    @Expose
    public boolean mobile;
    @Expose
    public int id;
    @Expose
    public String first_name;
    @Expose
    public String last_name;

    /**
     * Must read mobile, first_name, last_name, id and email in exactly this order, mirroring
     * writeToParcel.
     */
    public ContactMatched(Parcel in) {
        this.mobile = in.readByte() != 0;
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.id = in.readInt();
        this.email = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is sent as a single byte, 1 or 0. The reader treats any nonzero byte as
        // true.
        dest.writeByte(this.mobile ? (byte) 1 : (byte) 0);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeInt(this.id);
        dest.writeString(this.email);
    }
}
