/*
 * Wraps a HotelSearchDateRange so it can travel in an Android Parcel, writing an int identity key
 * followed by its from and to strings. The static write and read are what enclosing wrappers call
 * when a date range is nested inside them. They pass one shared IdentityCollection, so an instance
 * met twice in one graph is written once and rebuilt as the same object. writeToParcel and CREATOR
 * form the top-level pair. Values must be read in the order they were written: identity, from, to.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelSearchDateRange$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange>
{

    /**
     * The wrapped instance that writeToParcel serializes and getParcel returns.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange hotelSearchDateRange$$0;

    public HotelSearchDateRange$$Parcelable(com.belbeto.tracker.model
            .cyrovia.hotels.HotelSearchDateRange hotelSearchDateRange$$2)
    {
        hotelSearchDateRange$$0 = hotelSearchDateRange$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Each top-level write starts with a new IdentityCollection. Nested callers pass their own instead.
        HotelSearchDateRange$$Parcelable.write(hotelSearchDateRange$$0, parcel$$2, flags, (new IdentityCollection()));
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange hotelSearchDateRange$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1)
    {
        int identity$$2 = identityMap$$1 .getKey(hotelSearchDateRange$$1);
        // When identityMap$$1.getKey(...) returns anything but -1, only that int is written and the
        // fields are skipped. read() then consumes nothing more.
        if (identity$$2 != -1) {
            parcel$$3 .writeInt(identity$$2);
        } else {
            // put assigns a new key and returns it, and that key goes out first so read can
            // register the rebuilt object under the same number. Then from and to follow in that
            // order, which read must match.
            parcel$$3 .writeInt(identityMap$$1.put(hotelSearchDateRange$$1));
            parcel$$3 .writeString(hotelSearchDateRange$$1 .from);
            parcel$$3 .writeString(hotelSearchDateRange$$1 .to);
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange getParcel() {
        return hotelSearchDateRange$$0;
    }

    public static final Parcelable.Creator<HotelSearchDateRange$$Parcelable> CREATOR = new Parcelable.Creator<HotelSearchDateRange$$Parcelable>() {
        @Override
        public HotelSearchDateRange$$Parcelable[] newArray(int size) {
            return new HotelSearchDateRange$$Parcelable[size];
        }

        @Override
        public HotelSearchDateRange$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new HotelSearchDateRange$$Parcelable(HotelSearchDateRange$$Parcelable.read(parcel$$1, (new IdentityCollection())));
        }
    };

    public static com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange read(Parcel parcel$$4, IdentityCollection identityMap$$2)
    {
        com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange hotelSearchDateRange$$3;
        int identity$$3 = parcel$$4 .readInt();
        // A key already in the map means the object was rebuilt earlier in this read, and that
        // instance is returned. A key that is only reserved means its construction has not
        // finished, so reading stops with ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            hotelSearchDateRange$$3 = ((com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange) identityMap$$2 .get(identity$$3));
        } else {
            // A reserved slot marks the object as under construction before its fields are read.
            // The finished object is then stored under the key taken from the parcel, so later
            // back-references resolve to it.
            int i$$1 = identityMap$$2 .reserve();
            hotelSearchDateRange$$3 = new com.belbeto.tracker.model.cyrovia.hotels .HotelSearchDateRange();
            identityMap$$2 .put(i$$1, hotelSearchDateRange$$3);
            hotelSearchDateRange$$3 .from = parcel$$4 .readString();
            hotelSearchDateRange$$3 .to = parcel$$4 .readString();
            identityMap$$2 .put(identity$$3, hotelSearchDateRange$$3);
        }
        return hotelSearchDateRange$$3;
    }
}
