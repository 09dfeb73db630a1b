/*
 * Wraps a Station so Android can pass it through a Parcel. Parceler's IdentityCollection lets each
 * instance be written once and then referred to by an integer identity. Writing goes from
 * writeToParcel to write with a fresh collection, and reading goes from CREATOR.createFromParcel
 * to read with another fresh collection, so identities are shared only within one parcel
 * operation. read must take values in exactly the order write put them.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Station$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.Station>
{

    /**
     * Public and mutable; getParcel returns whatever instance this field holds at the time.
     */
    public com.belbeto.tracker.model.cyrovia.car.Station station;

    public final static Parcelable.Creator<Station$$Parcelable> CREATOR = new Creator<Station$$Parcelable>() {


        public Station$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per parcel means identities restart, matching the fresh collection
            // used when this parcel was written.
            return new Station$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public Station$$Parcelable[] newArray(int size) {
            return new Station$$Parcelable[size] ;
        }

    }
    ;

    public Station$$Parcelable(com.belbeto.tracker.model.cyrovia.car.Station station) {
        this.station = station;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Example: with an empty collection the station receives identity 0, so the parcel holds
        // 0, seven strings, then the id.
        write(station, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.car.Station station, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written through this collection.
        int identity = identityMap.getKey(station);
        if ((identity != -1)) {
            // Already written, so only its identity goes out, and read hands back the instance it
            // built earlier.
            parcel .writeInt(identity);
        } else {
            // register the instance; its index in the list is its identity
            identity = identityMap.put(station);
            parcel .writeInt(identity);
            // This order defines the parcel layout: read takes the same seven strings and then id,
            // so reordering one side alone shifts every later value.
            parcel .writeString(station .operationHoursPickUp);
            parcel .writeString(station .address);
            parcel .writeString(station .operationHoursDropOff);
            parcel .writeString(station .phone);
            parcel .writeString(station .minPrice);
            parcel .writeString(station .name);
            parcel .writeString(station .tax);
            parcel .writeInt(station .id);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.car.Station getParcel() {
        return station;
    }

    public static com.belbeto.tracker.model.cyrovia.car.Station read(android.os.Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.car.Station station = null;
        int identity = parcel .readInt();
        // A known identity is a back-reference to an instance already read, or one still being
        // read.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.belbeto.tracker.model.cyrovia.car.Station) identityMap .get(identity);
            }
        } else {
            // reserve a slot so that references back to this instance are detected while reading
            int reservation = identityMap .reserve();
            // Created and registered before its fields are read, so a nested back-reference would
            // find the reserved slot instead of recursing.
            station = new com.belbeto.tracker.model.cyrovia.car.Station();
            identityMap .put(reservation, station);
            station .operationHoursPickUp = parcel .readString();
            station .address = parcel .readString();
            station .operationHoursDropOff = parcel .readString();
            station .phone = parcel .readString();
            station .minPrice = parcel .readString();
            station .name = parcel .readString();
            station .tax = parcel .readString();
            station .id = parcel .readInt();
            com.belbeto.tracker.model.cyrovia.car.Station restoredStation = station;
            // Stores the finished instance under the identity from the parcel, so a later
            // occurrence of that identity returns this same object.
            identityMap .put(identity, restoredStation);
            return restoredStation;
        }
    }

}
