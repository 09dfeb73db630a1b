/*
 * Puts a SearchParameters object into an Android Parcel as an identity number followed by its
 * drop-off and pick-up SearchParameter records, and reads it back in the same order. The
 * IdentityCollection made per top-level call is handed to both nested writes and reads. If dropOff
 * and pickUp are one instance, the second is stored as just its identity, and both fields come
 * back pointing to the same object.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class SearchParameters$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.SearchParameters> {

    public com.belbeto.tracker.model.cyrovia.car.SearchParameters searchParameters$$0;

    public SearchParameters$$Parcelable(com.belbeto.tracker.model.cyrovia.car.SearchParameters
                                                searchParameters$$2) {
        searchParameters$$0 = searchParameters$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh IdentityCollection is made per top-level write, and both nested SearchParameter writes share
        // it.
        write(searchParameters$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.car.SearchParameters searchParameters$$1,
                             Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 from getKey marks an instance this collection has not written yet.
        int identity = identityMap$$1.getKey(searchParameters$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            // The identity is registered and written before the two nested records, so the number
            // comes ahead of the fields it names.
            parcel$$3.writeInt(identityMap$$1.put(searchParameters$$1));
            // dropOff is written before pickUp, and read assigns the first nested record to
            // dropOff, so changing the order on only one side would swap the two values.
            SearchParameter$$Parcelable.write(searchParameters$$1.dropOff, parcel$$3, flags$$1, identityMap$$1);
            SearchParameter$$Parcelable.write(searchParameters$$1.pickUp, parcel$$3, flags$$1, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.car.SearchParameters getParcel() {
        return searchParameters$$0;
    }

    /**
     * Android finds this through the public static field named CREATOR; each createFromParcel call
     * starts with a new IdentityCollection.
     */
    public static final Creator<com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable> CREATOR
            = new Creator<com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable>() {
        @Override
        public com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable[size];
        }
    };

    public static com.belbeto.tracker.model.cyrovia.car.SearchParameters
    read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        // A stored identity is a back-reference; a still-reserved one belongs to an object under
        // construction, so reading stops.
        if (identityMap$$0.containsKey(identity)) {
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and " +
                        "deseralization cannot continue.  This error is most likely due to using @ParcelConstructor " +
                        "or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.car.SearchParameters) identityMap$$0.get(identity);
        }
        // The new instance goes into a reserved slot first and under its real identity last, so it
        // is reachable in the map while its two nested records are read.
        int id = identityMap$$0.reserve();
        com.belbeto.tracker.model.cyrovia.car.SearchParameters searchParameters$$3 =
                new com.belbeto.tracker.model.cyrovia.car.SearchParameters();
        identityMap$$0.put(id, searchParameters$$3);
        searchParameters$$3.dropOff = SearchParameter$$Parcelable.read(parcel$$1, identityMap$$0);
        searchParameters$$3.pickUp = SearchParameter$$Parcelable.read(parcel$$1, identityMap$$0);
        // Filing the finished object under the parcel's identity lets any later back-reference to
        // it return this instance.
        identityMap$$0.put(identity, searchParameters$$3);
        return searchParameters$$3;
    }
}
