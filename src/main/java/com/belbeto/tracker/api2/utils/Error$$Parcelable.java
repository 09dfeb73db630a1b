/*
 * Moves an Error through an Android Parcel using Parceler's identity scheme. writeToParcel starts
 * a fresh IdentityCollection and calls write, which records each instance once and then its
 * message and error strings. read reverses this and returns the cached instance for an index it
 * already knows. The string order in write and read must match.
 */
package com.belbeto.tracker.api2.utils;

import android.os.Parcel;
import android.os.Parcelable;

import app.net.interceptors.ErrorParcelableCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Error$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.api2.utils.Error>
{

    public com.belbeto.tracker.api2.utils.Error error$$0;

    public Error$$Parcelable(com.belbeto.tracker.api2.utils.Error error) {
        this.error$$0 = error;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(error$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.api2.utils.Error error$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // If this Error was already written through the same collection, only its index is
        // written, so a shared instance costs one int the second time.
        int identity$$1 = identityMap$$1 .getKey(error$$2);
        if (identity$$1 != -1) {
            parcel$$3 .writeInt(identity$$1);
        } else {
            // register the instance and write its index in the identity list
            parcel$$3 .writeInt(identityMap$$1 .put(error$$2));
            parcel$$3 .writeString(error$$2 .message);
            parcel$$3 .writeString(error$$2 .error);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.belbeto.tracker.api2.utils.Error getParcel() {
        return error$$0;
    }

    public static final Parcelable.Creator<Error$$Parcelable> CREATOR = new ErrorParcelableCreator();

    /**
     * A known index returns the instance already built. A reserved but unfilled index means the
     * object refers back to itself while being built, which stops deserialization.
     */
    public static Error read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.api2.utils.Error) identityMap$$2 .get(identity$$2));
        }
        int key$$2 = identityMap$$2 .reserve();
        com.belbeto.tracker.api2.utils.Error error$$3 = new com.belbeto.tracker.api2.utils.Error();
        identityMap$$2 .put(key$$2, error$$3);
        // Reads message then error, the order write used; swapping either side would mix the two
        // fields.
        error$$3 .message = parcel$$4 .readString();
        error$$3 .error = parcel$$4 .readString();
        identityMap$$2 .put(identity$$2, error$$3);
        return error$$3;
    }

}
