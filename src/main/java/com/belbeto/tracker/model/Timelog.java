/*
 * Models one timelog entry (id, type, message, read flag, creation time) that Gson fills from
 * exposed fields and that Android passes between components as a Parcelable. The Parcel
 * constructor and writeToParcel must use the same field order. The static counter reads these
 * entries from a tracker's carrier.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Timelog implements Parcelable{

    @Expose
    public int id;
    @Expose
    public String type;
    @Expose
    public String message;
    @Expose
    public boolean read;
    @Expose
    public String created_at;

    public String getMessage() {
        return message;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, and the read flag comes back true
     * for any nonzero byte.
     */
    public Timelog(Parcel in) {
        id = in.readInt();
        created_at = in.readString();
        type = in.readString();
        message = in.readString();
        read = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(created_at);
        dest.writeString(type);
        dest.writeString(message);
        dest.writeByte((byte) (read ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Timelog> CREATOR = new Creator<Timelog>() {
        @Override
        public Timelog createFromParcel(Parcel in) {
            return new Timelog(in);
        }

        @Override
        public Timelog[] newArray(int size) {
            return new Timelog[size];
        }
    };

    /**
     * Counts entries whose read flag is false, and a null tracker or carrier gives 0. For three
     * entries with one already read, the result is 2.
     */
    public static int getUnreadNotifications(Tracker tracker) {
        List<Timelog> unreadNotifications = new ArrayList<>();
        if (tracker != null && tracker.carrier != null && tracker.carrier.timelog.size() > 0) {
            for (Timelog timelog:tracker.carrier.timelog){
                if(timelog.read != true){
                    unreadNotifications.add(timelog);
                }
            }
        }
        return unreadNotifications.size();
    }
}
