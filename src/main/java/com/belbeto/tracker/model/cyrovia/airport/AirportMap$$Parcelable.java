/*
 * Copies an AirportMap through an Android Parcel field by field, in the order imageUrl, name, id,
 * tag. read must consume the fields in that same order. The static write and read are also called
 * once per list element by AirportMapsTag$$Parcelable, with that caller's IdentityCollection. The
 * same AirportMap appearing more than once in a parcel is therefore written in full only the first
 * time, and comes back as one shared instance. writeToParcel and CREATOR each begin a fresh
 * IdentityCollection when an AirportMap is parcelled on its own.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportMap$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.AirportMap>
{

    /**
     * The wrapped instance, given to the constructor or built by read, and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.airport.AirportMap airportMap$$0;

    public AirportMap$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.AirportMap airportMap$$2) {
        airportMap$$0 = airportMap$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(airportMap$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A repeat within the same pass is written as its id alone; a new instance gets a new id
     * followed by its four fields.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.airport.AirportMap airportMap$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(airportMap$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt((identityMap$$0.put(airportMap$$1)));
            parcel$$1 .writeString(airportMap$$1 .imageUrl);
            parcel$$1 .writeString(airportMap$$1 .name);
            // id is a primitive long, so it is always written with writeLong and never needs a
            // null marker, unlike the String fields.
            parcel$$1 .writeLong(airportMap$$1 .id);
            parcel$$1 .writeString(airportMap$$1 .tag);
        }
    }

    public com.belbeto.tracker.model.cyrovia.airport.AirportMap getParcel() {
        return airportMap$$0;
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }


        public com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable[size];
        }

    }
    ;

    /**
     * Reads the leading id and either returns the instance already built under it, or throws if
     * that id is only reserved and so still being built.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.AirportMap read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(id$$0)) {
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.airport.AirportMap) identityMap$$1 .get(id$$0));
        }
        // Reserving the slot and storing the empty object before reading the fields registers it
        // while it is being filled.
        int id$$1 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.airport.AirportMap airportMap$$3 = new com.belbeto.tracker.model.cyrovia.airport.AirportMap();
        identityMap$$1 .put(id$$1, airportMap$$3);
        airportMap$$3 .imageUrl = parcel$$3 .readString();
        airportMap$$3 .name = parcel$$3 .readString();
        // readLong must sit between the name and tag reads to match the write order, or every
        // later value would be shifted.
        airportMap$$3 .id = parcel$$3 .readLong();
        airportMap$$3 .tag = parcel$$3 .readString();
        // Filed under the parcel's id so later references in the same read return this same
        // object.
        identityMap$$1 .put(id$$0, airportMap$$3);
        return airportMap$$3;
    }

}
