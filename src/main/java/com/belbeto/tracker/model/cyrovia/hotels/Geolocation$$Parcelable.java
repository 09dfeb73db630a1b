/*
 * Lets a Geolocation cross a Parcel as an integer identity followed by two doubles. Parceler's
 * IdentityCollection makes each instance be written in full once, and later occurrences write only
 * its identity. writeToParcel and CREATOR.createFromParcel each create a fresh collection, so read
 * must use values in the same order write produced them.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Geolocation$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Geolocation>
{

    /**
     * The wrapped point; getParcel returns this reference.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.Geolocation geolocation;

    public final static Parcelable.Creator<Geolocation$$Parcelable> CREATOR = new Creator<Geolocation$$Parcelable>() {


        public Geolocation$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per read, matching the new one used when writing.
            return new Geolocation$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public Geolocation$$Parcelable[] newArray(int size) {
            return new Geolocation$$Parcelable[size] ;
        }

    }
    ;

    public Geolocation$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Geolocation geolocation) {
        this.geolocation = geolocation;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Example: a new point in an empty collection gets identity 0, so the parcel holds 0,
        // latitude, longitude.
        write(geolocation, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Geolocation geolocation, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this exact instance has not been written through this collection.
        int identity = identityMap.getKey(geolocation);
        if ((identity != -1)) {
            // A repeated instance costs one int; read maps it back to the same object.
            parcel .writeInt(identity);
        } else {
            // register the instance; its index in the list is its identity
            identity = identityMap.put(geolocation);
            parcel .writeInt(identity);
            // Latitude goes first, although the class declares longitude first, and read follows
            // this parcel order.
            parcel .writeDouble(geolocation .latitude);
            parcel .writeDouble(geolocation .longitude);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.hotels.Geolocation getParcel() {
        return geolocation;
    }

    public static com.belbeto.tracker.model.cyrovia.hotels.Geolocation read(android.os.Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.hotels.Geolocation geolocation = null;
        int identity = parcel .readInt();
        // A known identity means the instance is finished or still being built.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                com.belbeto.tracker.model.cyrovia.hotels.Geolocation existingGeolocation = (com.belbeto.tracker.model.cyrovia.hotels.Geolocation) identityMap .get(identity);
                return existingGeolocation;
            }
        } else {
            // reserve a slot so that references back to this instance are detected while reading
            int reservation = identityMap .reserve();
            // Registered via the reservation before reading, so a reference back into it would hit
            // the isReserved check.
            geolocation = new com.belbeto.tracker.model.cyrovia.hotels.Geolocation();
            identityMap .put(reservation, geolocation);
            geolocation .latitude = parcel .readDouble();
            geolocation .longitude = parcel .readDouble();
            com.belbeto.tracker.model.cyrovia.hotels.Geolocation restoredGeolocation = geolocation;
            // Files the completed point under the identity from the parcel.
            identityMap .put(identity, restoredGeolocation);
            return restoredGeolocation;
        }
    }

}
