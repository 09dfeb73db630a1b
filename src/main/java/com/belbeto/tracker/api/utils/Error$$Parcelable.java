/*
 * Wraps an Error so it can be written to and read from an Android Parcel, carrying only its
 * message and error strings. The static write and read methods share an IdentityCollection that
 * maps each instance to an integer index, so an Error met twice in one parcel is written in full
 * once and then only as its index. CREATOR starts a fresh collection for each read and
 * writeToParcel starts one for each write. read must consume the fields in the order write emits
 * them.
 */
package com.belbeto.tracker.api.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Error$$Parcelable implements Parcelable, ParcelWrapper<Error> {
    public Error error$$0;

    public static final Parcelable.Creator<Error$$Parcelable> CREATOR = new Creator<Error$$Parcelable>() {
        public Error$$Parcelable createFromParcel(Parcel parcel) {
            return new Error$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Error$$Parcelable[] newArray(int size) {
            return new Error$$Parcelable[size];
        }
    };

    public Error$$Parcelable(Error error) {
        this.error$$0 = error;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.error$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Error error, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this exact instance was already written into this parcel, so
        // only its index goes out and read resolves it to the same object.
        int identity = identityCollection.getKey(error);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First occurrence: register the instance, write its index, then its contents
            parcel.writeInt(identityCollection.put(error));
            // message is written before error and read takes them in that same order; swapping
            // either side would silently exchange the two fields.
            parcel.writeString(error.message);
            parcel.writeString(error.error);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Error getParcel() {
        return this.error$$0;
    }

    public static Error read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Error) identityCollection.get(identity);
        } else {
            // A slot is reserved before the fields are read, so a back-reference to it while
            // reading is caught by isReserved as a loop instead of recursing. The instance is then
            // stored under the index read from the parcel.
            int reservation = identityCollection.reserve();
            Error error = new Error();
            identityCollection.put(reservation, error);
            error.message = parcel.readString();
            error.error = parcel.readString();
            identityCollection.put(identity, error);
            return error;
        }
    }
}
