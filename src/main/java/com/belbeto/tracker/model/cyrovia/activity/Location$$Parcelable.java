/*
 * Wraps a Location so it can travel as an Android Parcelable. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and pass it to the static write and read methods. Those methods are
 * public so a parent wrapper can pass in its own shared collection. write stores an identity token
 * and then every field in a fixed order, and read takes the token and rebuilds the fields in that
 * same order. An object met twice in one parcel is written once and is referenced by its token
 * after that.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.Location>
{

    /**
     * The wrapped Location, set once by the constructor; writeToParcel writes it and getParcel
     * returns it.
     */
    public com.belbeto.tracker.model.cyrovia.activity.Location location$$0;

    /**
     * Android uses CREATOR to rebuild wrappers from a parcel; newArray only allocates an array of
     * the given size holding nulls.
     */
    public final static Parcelable.Creator<Location$$Parcelable> CREATOR = new Creator<Location$$Parcelable>() {


        @Override
        public Location$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Uses a new IdentityCollection for each parcel, just as writeToParcel does, so tokens are resolved
            // only within that parcel.
            return new Location$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Location$$Parcelable[] newArray(int size) {
            return new Location$$Parcelable[size] ;
        }

    }
    ;

    public Location$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.Location location$$2) {
        location$$0 = location$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(location$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The token comes first so read can tell a new object from a repeat: a new object gets the key
     * that put returns, followed by its fields, while a repeat gets only its existing key. The
     * parcel holds no field names, so the field order here must match read exactly.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.Location location$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(location$$2);
        if (identity$$1 != -1) {
            // already written: only its identity is stored
            parcel$$1 .writeInt(identity$$1);
        } else {
                parcel$$1 .writeInt(identityMap$$1.put(location$$2));
                parcel$$1 .writeString(location$$2.address);
                parcel$$1 .writeString(location$$2.city);
                parcel$$1 .writeString(location$$2.searchingState);
                parcel$$1 .writeString(location$$2.countryCode);
                // A nullable Double uses a marker: -1 means null with no value after it, and 1
                // means a double follows. For example latitude 12.5 writes 1 then 12.5, and null
                // writes only -1.
                if (location$$2.latitude == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    parcel$$1 .writeDouble(location$$2.latitude);
                }
                parcel$$1 .writeString(location$$2.location);
                parcel$$1 .writeString(location$$2.stateCode);
                parcel$$1 .writeString(location$$2.countryName);
                parcel$$1 .writeString(location$$2.searchingCity);
                // destinationId is a primitive int, so it is written directly with no null marker.
                parcel$$1 .writeInt(location$$2.destinationId);
                if (location$$2.longitude == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    parcel$$1 .writeDouble(location$$2.longitude);
                }
        }
    }

    /**
     * Reads the token, returns the Location already built for a known token, and otherwise builds
     * a new one from the fields that follow.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.Location read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        com.belbeto.tracker.model.cyrovia.activity.Location location$$1;
        int token$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(token$$2)) {
            // A token that is known but only reserved belongs to an object whose fields are still
            // being read, so it cannot be returned and the method throws.
            if (identityMap$$2 .isReserved(token$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            location$$1 = ((com.belbeto.tracker.model.cyrovia.activity.Location) identityMap$$2 .get(token$$2));
        } else {
            // The empty Location is registered under a reserved id before it is filled, and after
            // the last field it is also mapped under the stream token, so later repeats of that
            // token return this same instance.
            int id$$32 = identityMap$$2 .reserve();
            location$$1 = new com.belbeto.tracker.model.cyrovia.activity.Location();
            identityMap$$2 .put(id$$32, location$$1);
            location$$1 .address = parcel$$2 .readString();
            location$$1 .city = parcel$$2 .readString();
            location$$1 .searchingState = parcel$$2 .readString();
            location$$1 .countryCode = parcel$$2 .readString();
            int int$$3 = parcel$$2 .readInt();
            // A negative marker gives null and no double is read; otherwise the next double is the
            // latitude, which mirrors the -1 or 1 that write put down.
            java.lang.Double double$$0 = int$$3 < 0 ? null : parcel$$2 .readDouble();
            location$$1 .latitude = double$$0;
            location$$1 .location = parcel$$2 .readString();
            location$$1 .stateCode = parcel$$2 .readString();
            location$$1 .countryName = parcel$$2 .readString();
            location$$1 .searchingCity = parcel$$2 .readString();
            location$$1 .destinationId = parcel$$2 .readInt();
            int int$$4 = parcel$$2 .readInt();
            java.lang.Double double$$1 = int$$4 < 0 ? null : parcel$$2 .readDouble();
            location$$1 .longitude = double$$1;
            identityMap$$2 .put(token$$2, location$$1);
        }
        return location$$1;
    }

    @Override
    public int describeContents() {
        // Returns 0, so the wrapper declares no special contents such as file descriptors.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.Location getParcel() {
        return location$$0;
    }

}
