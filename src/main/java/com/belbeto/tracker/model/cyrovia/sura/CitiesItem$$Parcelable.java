/*
 * Writes a CitiesItem to an Android Parcel and reads it back, carrying its code and description
 * strings. Each instance is preceded by an identity index, so an instance repeated within one
 * write costs only that index. read returns the object it has already built for a known index.
 * CREATOR and writeToParcel each start with an empty IdentityCollection.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for CitiesItem, in the form of its generated siblings. read takes the fields in
 * the order write puts them.
 */
public class CitiesItem$$Parcelable implements Parcelable, ParcelWrapper<CitiesItem> {

    public static final Creator<CitiesItem$$Parcelable> CREATOR = new Creator<CitiesItem$$Parcelable>() {
        @Override
        public CitiesItem$$Parcelable createFromParcel(Parcel parcel) {
            return new CitiesItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CitiesItem$$Parcelable[] newArray(int size) {
            return new CitiesItem$$Parcelable[size];
        }
    };

    public CitiesItem citiesItem$$0;

    public CitiesItem$$Parcelable(CitiesItem citiesItem) {
        this.citiesItem$$0 = citiesItem;
    }

    public static void write(CitiesItem citiesItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means the instance has already been written in this pass, so only
        // its index goes out.
        int identity = identityMap.getKey(citiesItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(citiesItem));
            // Null strings come back as null; adding a field means adding it at the same position
            // in both methods.
            parcel.writeString(citiesItem.code);
            parcel.writeString(citiesItem.description);
        }
    }

    public static CitiesItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved index belongs to an object whose fields are still being read, so a
            // reference back to it cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CitiesItem) identityMap.get(identity);
        } else {
            // The new object is reserved before its fields are read, which is the state the check
            // above looks for.
            int reservation = identityMap.reserve();
            CitiesItem citiesItem = new CitiesItem();
            identityMap.put(reservation, citiesItem);
            citiesItem.code = parcel.readString();
            citiesItem.description = parcel.readString();
            // Once both strings are read, the object is stored under the parcel's index, so later
            // references get this instance.
            identityMap.put(identity, citiesItem);
            return citiesItem;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each call keeps indexes from leaking between separate parcels.
        write(citiesItem$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CitiesItem getParcel() {
        return citiesItem$$0;
    }
}
