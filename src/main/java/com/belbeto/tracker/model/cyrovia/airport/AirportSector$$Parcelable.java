/*
 * Wraps an AirportSector so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection to track instances. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. Those two must handle the same
 * fields in exactly the same order and with the same types. A sector already registered in the
 * collection is written as its index alone, and read then returns the stored instance instead of
 * building a new one.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AirportSector$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.AirportSector> {
    /**
     * The wrapped sector, set by the constructor, serialized by writeToParcel and returned by
     * getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.airport.AirportSector airportSector$$0;

    public AirportSector$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.AirportSector airportSector) {
        airportSector$$0 = airportSector;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AirportSector$$Parcelable.write(airportSector$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a leading int, then the eight fields only when identityMap has not seen this sector;
     * writing the same sector twice with one collection emits the full record once, and the second
     * time only the index returned by the first put.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.airport.AirportSector airportSector, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingIndex = identityMap.getKey(airportSector);
        if (existingIndex != -1) {
            parcel.writeInt(existingIndex);
        } else {
            // register the instance so later references to it only write its index
            parcel.writeInt(identityMap.put(airportSector));
            parcel.writeString(airportSector.imageMap);
            parcel.writeString(airportSector.address);
            parcel.writeString(airportSector.phoneNumber);
            parcel.writeString(airportSector.level);
            // contactId is the only int field, so read must take it with readInt at this same
            // spot, after level and before terminal.
            parcel.writeInt(airportSector.contactId);
            parcel.writeString(airportSector.terminal);
            parcel.writeString(airportSector.sector);
            parcel.writeString(airportSector.email);
        }
    }

    /**
     * When identityMap.getKey(index) is true, the earlier instance is returned and no field data is
     * read.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.AirportSector read(Parcel parcel, IdentityCollection identityMap) {
        int index = parcel.readInt();
        if (identityMap.containsKey(index)) {
            if (identityMap.isReserved(index)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.airport.AirportSector) identityMap.get(index));
        }
        // reserve a slot for this instance before reading its fields
        int reservedId = identityMap.reserve();
        com.belbeto.tracker.model.cyrovia.airport.AirportSector airportSector = new com.belbeto.tracker.model.cyrovia.airport.AirportSector();
        identityMap.put(reservedId, airportSector);
        airportSector.imageMap = parcel.readString();
        airportSector.address = parcel.readString();
        airportSector.phoneNumber = parcel.readString();
        airportSector.level = parcel.readString();
        airportSector.contactId = parcel.readInt();
        airportSector.terminal = parcel.readString();
        airportSector.sector = parcel.readString();
        airportSector.email = parcel.readString();
        // Files the finished sector under the index the writer emitted, so a later back-reference
        // to that index in the same read returns this object.
        identityMap.put(index, airportSector);
        return airportSector;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.AirportSector getParcel() {
        return airportSector$$0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper; each createFromParcel call uses
     * a new IdentityCollection, so back-references resolve only within that one read.
     */
    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportSector$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportSector$$Parcelable>() {
        @Override
        public AirportSector$$Parcelable createFromParcel(Parcel parcel) {
            return new AirportSector$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirportSector$$Parcelable[] newArray(int size) {
            return new AirportSector$$Parcelable[size];
        }
    };
}
