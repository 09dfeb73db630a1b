/*
 * Stores a SearchParameter in an Android Parcel as an identity number followed by its date, hour
 * and id strings, and rebuilds it from that layout. write and read share one IdentityCollection
 * per top-level call, so an instance repeated within a parcel is written once and restored as a
 * single object.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class SearchParameter$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.SearchParameter> {

    public com.belbeto.tracker.model.cyrovia.car.SearchParameter searchParameter$$0;

    public SearchParameter$$Parcelable(com.belbeto.tracker.model.cyrovia.car.SearchParameter
                                               searchParameter$$2) {
        searchParameter$$0 = searchParameter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh IdentityCollection is made for each top-level write, so identities start again for every call.
        write(searchParameter$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.car.SearchParameter searchParameter$$1,
                             Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 means the instance is not yet written with this collection. For example, if a
        // SearchParameters holds the same instance as both dropOff and pickUp, the first write
        // emits a new identity and three strings, and the second emits only that identity.
        int identity = identityMap$$1.getKey(searchParameter$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(searchParameter$$1));
            // The wire order is date, hour, id, and read takes the strings in the same order; null
            // strings round-trip as null.
            parcel$$3.writeString(searchParameter$$1.date);
            parcel$$3.writeString(searchParameter$$1.hour);
            parcel$$3.writeString(searchParameter$$1.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.car.SearchParameter getParcel() {
        return searchParameter$$0;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the wrapper, and
     * createFromParcel starts a new IdentityCollection for every call.
     */
    public static final Creator<com.belbeto.tracker.model.cyrovia.car.SearchParameter$$Parcelable> CREATOR
            = new Creator<com.belbeto.tracker.model.cyrovia.car.SearchParameter$$Parcelable>() {
        @Override
        public com.belbeto.tracker.model.cyrovia.car.SearchParameter$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new com.belbeto.tracker.model.cyrovia.car.SearchParameter$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.car.SearchParameter$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.car.SearchParameter$$Parcelable[size];
        }
    };

    public static com.belbeto.tracker.model.cyrovia.car.SearchParameter read(Parcel parcel$$1,
                                                                                         IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        // In the shared-instance case above, the second read finds the identity already stored and
        // returns the same object. A still-reserved identity means the object is not yet complete,
        // and reading fails.
        if (identityMap$$0.containsKey(identity)) {
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable"
                        + " and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor"
                        + " or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.car.SearchParameter) identityMap$$0.get(identity);
        }
        // The instance is held under a reserved slot while its strings are read, then filed under
        // the identity from the parcel.
        int id = identityMap$$0.reserve();
        com.belbeto.tracker.model.cyrovia.car.SearchParameter searchParameter$$3
                = new com.belbeto.tracker.model.cyrovia.car.SearchParameter();
        identityMap$$0.put(id, searchParameter$$3);
        searchParameter$$3.date = parcel$$1.readString();
        searchParameter$$3.hour = parcel$$1.readString();
        searchParameter$$3.id = parcel$$1.readString();
        identityMap$$0.put(identity, searchParameter$$3);
        return searchParameter$$3;
    }
}
