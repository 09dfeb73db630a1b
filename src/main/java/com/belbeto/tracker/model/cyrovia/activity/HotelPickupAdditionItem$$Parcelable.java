/*
 * Converts a HotelPickupAdditionItem to and from an Android Parcel through the Parceler runtime.
 * Strings are written directly. Each boxed number is preceded by a marker int, so that null
 * survives the round trip. A write emits an identity int and then, in fixed order: hotelString,
 * address, city, sortOrder, latitude, name, postcode, id, destinationId, longitude. A read
 * consumes exactly that sequence, so any field change must be made in both methods. A shared
 * IdentityCollection collapses repeated objects in one pass to their identity.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelPickupAdditionItem$$Parcelable implements Parcelable, ParcelWrapper<HotelPickupAdditionItem> {

    public HotelPickupAdditionItem hotelPickupAdditionItem$$0;

    public HotelPickupAdditionItem$$Parcelable(HotelPickupAdditionItem hotelPickupAdditionItem$$2) {
        hotelPickupAdditionItem$$0 = hotelPickupAdditionItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
		write(hotelPickupAdditionItem$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * An object already in the map is written as its identity only. Otherwise it is registered and
     * the full field sequence follows.
     */
    public static void write(HotelPickupAdditionItem hotelPickupAdditionItem$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(hotelPickupAdditionItem$$1);
        if (identity$$1 != -1) {
            parcel$$4.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1.put(hotelPickupAdditionItem$$1);
            parcel$$4.writeInt(identity$$1);
            // Parcel.writeString accepts null, and readString returns it as null, so the strings
            // need no marker.
            parcel$$4.writeString(hotelPickupAdditionItem$$1.hotelString);
            parcel$$4.writeString(hotelPickupAdditionItem$$1.address);
            parcel$$4.writeString(hotelPickupAdditionItem$$1.city);
            // A null number is written as -1 alone. A present value is written as 1 followed by
            // the value. Example: a null sortOrder emits -1, and a sortOrder of 3 emits 1 then 3.
            if (hotelPickupAdditionItem$$1.sortOrder == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeInt(hotelPickupAdditionItem$$1.sortOrder);
            }
            // Uses the same marker scheme, with a double as the value instead of an int.
            if (hotelPickupAdditionItem$$1.latitude == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeDouble(hotelPickupAdditionItem$$1.latitude);
            }
            parcel$$4.writeString(hotelPickupAdditionItem$$1.name);
            parcel$$4.writeString(hotelPickupAdditionItem$$1.postcode);
            parcel$$4.writeString(hotelPickupAdditionItem$$1.id);
            if (hotelPickupAdditionItem$$1.destinationId == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeInt(hotelPickupAdditionItem$$1.destinationId);
            }
            if (hotelPickupAdditionItem$$1.longitude == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeDouble(hotelPickupAdditionItem$$1.longitude);
            }
        }
    }

    @Override
    public HotelPickupAdditionItem getParcel() {
        return hotelPickupAdditionItem$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HotelPickupAdditionItem$$Parcelable> CREATOR = new Parcelable.Creator<HotelPickupAdditionItem$$Parcelable>() {
        @Override
        public HotelPickupAdditionItem$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new HotelPickupAdditionItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HotelPickupAdditionItem$$Parcelable[] newArray(int size) {
            return new HotelPickupAdditionItem$$Parcelable[size];
        }
    };

    /**
     * Reads the identity first. A known identity whose slot is still reserved means the object
     * refers back into itself while being built, and ParcelerRuntimeException is thrown. Any other
     * known identity returns the existing instance.
     */
    public static HotelPickupAdditionItem read(Parcel parcel$$7, IdentityCollection identityMap$$4) {

        int identity$$4 = parcel$$7.readInt();
        // A known identity refers to an instance already read, or one still being built
        if (identityMap$$4.containsKey(identity$$4)) {
			if (identityMap$$4.isReserved(identity$$4)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (HotelPickupAdditionItem)identityMap$$4.get(identity$$4);
        }

        HotelPickupAdditionItem hotelPickupAdditionItem$$0 = new HotelPickupAdditionItem();
        // The item is registered under a reserved key while its fields are read. It is stored
        // under the parcel identity only after the last field is set.
        int mapping$$1 = identityMap$$4.reserve();
        identityMap$$4.put(mapping$$1, hotelPickupAdditionItem$$0);
        hotelPickupAdditionItem$$0.hotelString = parcel$$7.readString();
        hotelPickupAdditionItem$$0.address = parcel$$7.readString();
        hotelPickupAdditionItem$$0.city = parcel$$7.readString();
        Integer sortOrder$$2;
        // Any negative marker means null, and the value is read only for a non-negative marker,
        // which keeps the reader aligned with the writer. Example: -1 gives null, while 1 then 3
        // gives 3.
        if (parcel$$7.readInt() < 0) {
            sortOrder$$2 = null;
        } else {
            sortOrder$$2 = parcel$$7.readInt();
        }
        hotelPickupAdditionItem$$0.sortOrder = sortOrder$$2;
        Double latitude$$1;
        if (parcel$$7.readInt() < 0) {
            latitude$$1 = null;
        } else {
            latitude$$1 = parcel$$7.readDouble();
        }
        hotelPickupAdditionItem$$0.latitude = latitude$$1;
        hotelPickupAdditionItem$$0.name = parcel$$7.readString();
        hotelPickupAdditionItem$$0.postcode = parcel$$7.readString();
        hotelPickupAdditionItem$$0.id = parcel$$7.readString();
        Integer destinationId$$1;
        if (parcel$$7.readInt() < 0) {
            destinationId$$1 = null;
        } else {
            destinationId$$1 = parcel$$7.readInt();
        }
        hotelPickupAdditionItem$$0.destinationId = destinationId$$1;
        Double longitude$$1;
        if (parcel$$7.readInt() < 0) {
            longitude$$1 = null;
        } else {
            longitude$$1 = parcel$$7.readDouble();
        }
        hotelPickupAdditionItem$$0.longitude = longitude$$1;
        // Only now can a later occurrence of this identity resolve to the finished item.
        identityMap$$4.put(identity$$4, hotelPickupAdditionItem$$0);
        return hotelPickupAdditionItem$$0;
    }

}
