/*
 * The Parcelable.Creator that Android calls to rebuild API errors, and arrays of them, from a
 * Parcel.
 */
package app.net.interceptors;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.api2.utils.Error$$Parcelable;

import org.parceler.IdentityCollection;

/**
 * Rebuilds an {@link Error$$Parcelable} (the API error) from a Parcel.
 */
public class ErrorParcelableCreator implements Parcelable.Creator<Error$$Parcelable> {

    @Override
    public Error$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection per parcel means shared object references are resolved only
        // within this one read.
        return new Error$$Parcelable(Error$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Error$$Parcelable[] newArray(int size) {
        return new Error$$Parcelable[size];
    }
}
