/*
 * Flattens an InputEditTrip, whose only field is name, into a Parcel and rebuilds it with the same
 * identity scheme. write emits an int index, followed by name only when the object is new to the
 * IdentityCollection of that operation. read takes that index and either returns the instance
 * already rebuilt or creates a new one and fills name. The CREATOR and writeToParcel each begin
 * with an empty collection, so indexes are only meaningful within one parcel pass.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class InputEditTrip$$Parcelable
            implements Parcelable, ParcelWrapper<InputEditTrip>
{


    /**
     * Android calls this static CREATOR to rebuild an InputEditTrip wrapper from parcel data.
     */
    public static final InputEditTrip$$Parcelable.Creator<InputEditTrip$$Parcelable> CREATOR = new Creator<InputEditTrip$$Parcelable>() {


        public InputEditTrip$$Parcelable createFromParcel(Parcel parcel) {
            return new InputEditTrip$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Creates a typed array of the requested size for Parcel array support.
        public InputEditTrip$$Parcelable[] newArray(int size) {
            return new InputEditTrip$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped InputEditTrip, written by writeToParcel and returned by getParcel.
     */
    public InputEditTrip inputEditTrip$$0;

    public InputEditTrip$$Parcelable(InputEditTrip inputEditTrip$$2) {
        inputEditTrip$$0 = inputEditTrip$$2;
    }

    public int describeContents() {
        // No file descriptors are involved, so there are no content flags.
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(inputEditTrip$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(InputEditTrip inputEditTrip$$1, Parcel parcel$$1, int flags$$Parcelable$$0, IdentityCollection identityMap$$Parcelable$$0) {
        int identity$$Parcelable$$0 = identityMap$$Parcelable$$0 .getKey(inputEditTrip$$1);
        // A non-negative key means this object was written earlier in the pass, so only its index
        // is repeated.
        if (identity$$Parcelable$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$Parcelable$$0);
        } else {
            // New instance: register it and write its index before the fields
            // The first new object gets index 0, because size is taken after the add.
            parcel$$1 .writeInt(identityMap$$Parcelable$$0.put(inputEditTrip$$1));
            // name is the only field; writeString also accepts null, and readString gives it back
            // as null.
            parcel$$1 .writeString(inputEditTrip$$1 .name);
        }
    }

    public InputEditTrip getParcel() {
        return inputEditTrip$$0;
    }

    public static InputEditTrip read(Parcel parcel$$2, IdentityCollection identityMap$$Parcelable$$1) {
        int identity$$Parcelable$$1 = parcel$$2 .readInt();
        if (identityMap$$Parcelable$$1 .containsKey(identity$$Parcelable$$1)) {
            // A reserved identity points at an object that is not complete, so deserialization
            // throws instead of returning it.
            if (identityMap$$Parcelable$$1 .isReserved(identity$$Parcelable$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((InputEditTrip) identityMap$$Parcelable$$1 .get(identity$$Parcelable$$1));
        }
        // The new instance is registered in a reserved slot before name is read.
        int identity$$Parcelable$$2 = identityMap$$Parcelable$$1 .reserve();
        InputEditTrip inputEditTrip$$3 = new InputEditTrip();
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$2, inputEditTrip$$3);
        inputEditTrip$$3 .name = parcel$$2 .readString();
        // The final put under the parcel's identity lets repeated indexes return this object.
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$1, inputEditTrip$$3);
        return inputEditTrip$$3;
    }

}
