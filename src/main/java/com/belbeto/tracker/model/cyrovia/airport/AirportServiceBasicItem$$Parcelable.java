/*
 * Moves an AirportServiceBasicItem through an Android Parcel and builds it again on the other
 * side. writeToParcel and CREATOR each create a fresh IdentityCollection and pass it to the static
 * write and read methods. Each object is written as an identity index followed by its fields, so
 * an instance that appears again within the same write is written as its index alone. read uses
 * the same index to return the instance it has already built.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AirportServiceBasicItem (the transport list hands one to its detail
 * screen). write and read keep one field order: id, name, imageUrl, description, url_service.
 */
public class AirportServiceBasicItem$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem> {
    public com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem airportServiceBasicItem$$0;

    public AirportServiceBasicItem$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem airportServiceBasicItem) {
        airportServiceBasicItem$$0 = airportServiceBasicItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AirportServiceBasicItem$$Parcelable.write(airportServiceBasicItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; in that case its fields follow, and
        // otherwise only the earlier index is written.
        int existingIndex = identityMap.getKey(item);
        if (existingIndex != -1) {
            parcel.writeInt(existingIndex);
        } else {
            // put assigns the next index and records the instance; that index is written first,
            // and read later gets it back as its index.
            parcel.writeInt(identityMap.put(item));
            // writeString accepts null, and readString returns null for it, so null text fields
            // come back as null; any new field must be added at the same position in read.
            parcel.writeInt(item.id);
            parcel.writeString(item.name);
            parcel.writeString(item.imageUrl);
            parcel.writeString(item.description);
            parcel.writeString(item.url_service);
        }
    }

    public static com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem read(Parcel parcel, IdentityCollection identityMap) {
        int index = parcel.readInt();
        // A known index is either a finished instance, which is returned as is, or one that is
        // still being filled, which means an instance contains itself.
        if (identityMap.containsKey(index)) {
            if (identityMap.isReserved(index)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem) identityMap.get(index));
        }
        // The new object is placed under a reserved slot before its fields are read, which marks
        // it as under construction for the check above.
        int reservedId = identityMap.reserve();
        com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem item = new com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem();
        identityMap.put(reservedId, item);
        item.id = parcel.readInt();
        item.name = parcel.readString();
        item.imageUrl = parcel.readString();
        item.description = parcel.readString();
        item.url_service = parcel.readString();
        // Registering the object under the index read from the parcel lets later references to
        // that index resolve to this same object.
        identityMap.put(index, item);
        return item;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem getParcel() {
        return airportServiceBasicItem$$0;
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem$$Parcelable>() {
        @Override
        public AirportServiceBasicItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a new identity map, so indexes from one parcel never resolve to
            // objects from another.
            return new AirportServiceBasicItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirportServiceBasicItem$$Parcelable[] newArray(int size) {
            return new AirportServiceBasicItem$$Parcelable[size];
        }
    };
}
