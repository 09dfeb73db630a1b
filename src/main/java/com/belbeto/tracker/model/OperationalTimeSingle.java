/*
 * One flight timestamp as a local Date and a UTC Date, parcelled as two epoch-millisecond longs in
 * which 0 stands for a missing Date.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class OperationalTimeSingle implements Parcelable {

    @Expose
    public Date date_local;
    @Expose
    public Date date_utc;
    @Expose
    public long time;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Date is written as 0 and the reader turns 0 back into null, so a Date exactly at
        // the epoch also comes back as null.
        dest.writeLong(this.date_local == null ? 0 : this.date_local.getTime());
        dest.writeLong(this.date_utc == null ? 0 : this.date_utc.getTime());
    }

    public OperationalTimeSingle(Parcel in) {
        // time serves as the read buffer, so after construction it holds the UTC millis, or 0 when
        // date_utc is null.
        this.time = in.readLong();
        if (this.time != 0) this.date_local = new Date(this.time);
        this.time = in.readLong();
        if (this.time != 0) this.date_utc = new Date(this.time);
    }

    public static final Parcelable.Creator<OperationalTimeSingle> CREATOR = new Parcelable.Creator<OperationalTimeSingle>() {
        @Override
        public OperationalTimeSingle createFromParcel(Parcel source) {
            return new OperationalTimeSingle(source);
        }

        @Override
        public OperationalTimeSingle[] newArray(int size) {
            return new OperationalTimeSingle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
