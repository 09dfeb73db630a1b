/*
 * Wraps an AirportVipHall for Parcel transport with the same index-then-fields scheme as the other
 * Parceler wrappers. The static write and read must agree on field order: the image list, then
 * name, description and id. A hall already present in the IdentityCollection travels as its index
 * only.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AirportVipHall$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.AirportVipHall> {
    /**
     * The wrapped hall, set by the constructor, written by writeToParcel and returned by
     * getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.airport.AirportVipHall airportVipHall$$0;

    public AirportVipHall$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.AirportVipHall airportVipHall) {
        airportVipHall$$0 = airportVipHall;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AirportVipHall$$Parcelable.write(airportVipHall$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Emits the identity index first; the hall's fields follow only when identityMap did not
     * already hold this instance.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.airport.AirportVipHall airportVipHall, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingIndex = identityMap.getKey(airportVipHall);
        if (existingIndex != -1) {
            parcel.writeInt(existingIndex);
        } else {
            // register the instance so later references to it only write its index
            parcel.writeInt(identityMap.put(airportVipHall));
            // A null list is written as -1, and any other list as its size followed by each
            // string. For example, ["a","b"] writes 2, "a", "b", and an empty list writes 0, which
            // reads back as an empty ArrayList, so null stays distinct from empty.
            if (airportVipHall.images == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(airportVipHall.images.size());
                for (String image : airportVipHall.images) {
                    parcel.writeString(image);
                }
            }
            parcel.writeString(airportVipHall.name);
            parcel.writeString(airportVipHall.description);
            // id is a long, so read must use readLong at this position.
            parcel.writeLong(airportVipHall.id);
        }
    }

    /**
     * When identityMap.getKey(index) is true, the earlier instance is returned and nothing more is read
     * for this hall.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.AirportVipHall read(Parcel parcel, IdentityCollection identityMap) {
        int index = parcel.readInt();
        if (identityMap.containsKey(index)) {
            if (identityMap.isReserved(index)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.airport.AirportVipHall) identityMap.get(index));
        }
        // reserve a slot for this instance before reading its fields
        int reservedId = identityMap.reserve();
        com.belbeto.tracker.model.cyrovia.airport.AirportVipHall airportVipHall = new com.belbeto.tracker.model.cyrovia.airport.AirportVipHall();
        identityMap.put(reservedId, airportVipHall);
        int size = parcel.readInt();
        java.util.ArrayList<String> images;
        // Any negative count, including the -1 marker from write, restores a null list.
        if (size < 0) {
            images = null;
        } else {
            // Presizing with the count avoids regrowth while the size strings are appended in
            // their written order.
            images = new java.util.ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                images.add(parcel.readString());
            }
        }
        airportVipHall.images = images;
        airportVipHall.name = parcel.readString();
        airportVipHall.description = parcel.readString();
        airportVipHall.id = parcel.readLong();
        // Records the hall under the writer's index so later references to it in this read resolve
        // to the same object.
        identityMap.put(index, airportVipHall);
        return airportVipHall;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.AirportVipHall getParcel() {
        return airportVipHall$$0;
    }

    /**
     * Required static Parcelable factory; every createFromParcel call starts a new
     * IdentityCollection, so identity sharing does not reach across separate parcels.
     */
    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportVipHall$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportVipHall$$Parcelable>() {
        @Override
        public AirportVipHall$$Parcelable createFromParcel(Parcel parcel) {
            return new AirportVipHall$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirportVipHall$$Parcelable[] newArray(int size) {
            return new AirportVipHall$$Parcelable[size];
        }
    };
}
