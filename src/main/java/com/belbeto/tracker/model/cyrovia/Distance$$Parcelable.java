/*
 * Lets a Distance travel through an Android Parcel by wrapping it and flattening its text and
 * value fields. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to
 * the static write or read. Both keep the same layout: an identity int first, then the fields, but
 * only for an instance not yet seen. When the same Distance appears again within one parcel
 * operation, only its identity is written, and read returns the instance it already rebuilt
 * instead of a copy.
 */
package com.belbeto.tracker.model.cyrovia;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Distance$$Parcelable
            implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.Distance>
{


    /**
     * Android looks up this static CREATOR by name to rebuild the wrapper; it reads the Distance
     * and wraps it again.
     */
    public static final Distance$$Parcelable.Creator<Distance$$Parcelable> CREATOR = new Creator<Distance$$Parcelable>() {


        public Distance$$Parcelable createFromParcel(Parcel parcel) {
            return new com.belbeto.tracker.model.cyrovia.Distance$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Supplies a typed array when a Parcel holds several wrappers; every slot starts as null.
        public com.belbeto.tracker.model.cyrovia.Distance$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.Distance$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped instance that writeToParcel flattens and getParcel hands back.
     */
    public com.belbeto.tracker.model.cyrovia.Distance distance$$0;

    public Distance$$Parcelable(com.belbeto.tracker.model.cyrovia.Distance distance$$2) {
        distance$$0 = distance$$2;
    }

    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(distance$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.Distance distance$$1, Parcel parcel$$1, int flags$$Parcelable$$0, IdentityCollection identityMap$$Parcelable$$0) {
        int identity$$Parcelable$$0 = identityMap$$Parcelable$$0 .getKey(distance$$1);
        // A result of -1 means this Distance is not yet registered in this operation; any other
        // value is its earlier index, so only that int goes out.
        if (identity$$Parcelable$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$Parcelable$$0);
        } else {
            // New instance: register it and write its index before the fields
            // The index is the list size after the add, minus one: 0 for the first object, 1 for
            // the next.
            parcel$$1 .writeInt(identityMap$$Parcelable$$0.put(distance$$1));
            // The field order here, text then value, must match read exactly, because a Parcel is
            // read back strictly in sequence.
            parcel$$1 .writeString(distance$$1 .text);
            parcel$$1 .writeInt(distance$$1 .value);
        }
    }

    public com.belbeto.tracker.model.cyrovia.Distance getParcel() {
        return distance$$0;
    }

    public static com.belbeto.tracker.model.cyrovia.Distance read(Parcel parcel$$2, IdentityCollection identityMap$$Parcelable$$1) {
        int identity$$Parcelable$$1 = parcel$$2 .readInt();
        // An identity already in the collection refers to an instance rebuilt earlier in this same
        // read.
        if (identityMap$$Parcelable$$1 .containsKey(identity$$Parcelable$$1)) {
            // A reserved slot has no finished instance behind it, so there is nothing to return
            // and reading stops with an exception.
            if (identityMap$$Parcelable$$1 .isReserved(identity$$Parcelable$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.Distance) identityMap$$Parcelable$$1 .get(identity$$Parcelable$$1));
        }
        // The new object is registered before its fields are read, so the slot exists while
        // reading is still in progress.
        int identity$$Parcelable$$2 = identityMap$$Parcelable$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.Distance distance$$3 = new com.belbeto.tracker.model.cyrovia.Distance();
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$2, distance$$3);
        distance$$3 .text = parcel$$2 .readString();
        distance$$3 .value = parcel$$2 .readInt();
        // Registering under the identity taken from the parcel lets a later repeat of that int
        // return this same object.
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$1, distance$$3);
        return distance$$3;
    }

}
