/*
 * Parcels a Location, whose only field is code, behind an int identity key. The static write and
 * read let enclosing wrappers nest a Location using their own IdentityCollection, so a repeated
 * instance is written once and restored as one object. writeToParcel and CREATOR start a fresh
 * collection for each top-level transfer.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Location>
{

    /**
     * The wrapped location that writeToParcel serializes and getParcel returns.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.Location location$$0;

    public Location$$Parcelable(com.belbeto.tracker.model.cyrovia
            .hotels.Location location$$2)
    {
        location$$0 = location$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection for each top-level write. Nested callers pass their own in.
        Location$$Parcelable.write(location$$0, parcel$$2, flags, (new IdentityCollection()));
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Location location$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1)
    {
        int identity$$2 = identityMap$$1 .getKey(location$$1);
        // A location already keyed in this write is emitted as its key alone, with no code string
        // after it.
        if (identity$$2 != -1) {
            parcel$$3 .writeInt(identity$$2);
        } else {
            parcel$$3 .writeInt(identityMap$$1.put(location$$1));
            parcel$$3 .writeString(location$$1 .code);
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.Location getParcel() {
        return location$$0;
    }

    public static final Parcelable.Creator<Location$$Parcelable> CREATOR = new Parcelable.Creator<Location$$Parcelable>() {
        @Override
        public Location$$Parcelable[] newArray(int size) {
            return new Location$$Parcelable[size];
        }

        @Override
        public Location$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Location$$Parcelable(Location$$Parcelable.read(parcel$$1, (new IdentityCollection())));
        }
    };

    public static com.belbeto.tracker.model.cyrovia.hotels.Location read(Parcel parcel$$4, IdentityCollection identityMap$$2)
    {
        com.belbeto.tracker.model.cyrovia.hotels.Location location$$3;
        int identity$$3 = parcel$$4 .readInt();
        // A known key returns the instance built earlier. A key that is only reserved means
        // construction is still in progress, which throws ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            location$$3 = ((com.belbeto.tracker.model.cyrovia.hotels.Location) identityMap$$2 .get(identity$$3));
        } else {
            // Reserving a slot first marks the location as under construction; it is stored under
            // the parcel's key once code has been read.
            int i$$1 = identityMap$$2 .reserve();
            location$$3 = new com.belbeto.tracker.model.cyrovia
                    .hotels .Location();
            identityMap$$2 .put(i$$1, location$$3);
            location$$3 .code = parcel$$4 .readString();
            identityMap$$2 .put(identity$$3, location$$3);
        }
        return location$$3;
    }
}
