/*
 * Parcels a Pax's count and type strings behind an int identity key. Nested use goes through the
 * static write and read with the caller's IdentityCollection, so a shared Pax is written once.
 * writeToParcel and CREATOR handle a standalone transfer, each with a fresh collection.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Pax$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Pax>
{

    /**
     * The wrapped Pax returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.Pax pax$$0;

    public Pax$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Pax pax$$2) {
        pax$$0 = pax$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Each top-level write starts with a new IdentityCollection.
        Pax$$Parcelable.write(pax$$0, parcel$$2, flags, (new IdentityCollection()));
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Pax pax$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1)
    {
        int identity$$2 = identityMap$$1 .getKey(pax$$1);
        // Only the key is written for a Pax already seen in this write; otherwise count and then
        // type follow the new key.
        if (identity$$2 != -1) {
            parcel$$3 .writeInt(identity$$2);
        } else {
            parcel$$3 .writeInt(identityMap$$1.put(pax$$1));
            parcel$$3 .writeString(pax$$1 .count);
            parcel$$3 .writeString(pax$$1 .type);
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.Pax getParcel() {
        return pax$$0;
    }

    public static final Parcelable.Creator<Pax$$Parcelable> CREATOR = new Parcelable.Creator<Pax$$Parcelable>() {
        @Override
        public Pax$$Parcelable[] newArray(int size) {
            return new Pax$$Parcelable[size];
        }

        @Override
        public Pax$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Pax$$Parcelable(Pax$$Parcelable.read(parcel$$1, (new IdentityCollection())));
        }
    };

    public static com.belbeto.tracker.model.cyrovia.hotels.Pax read(Parcel parcel$$4, IdentityCollection identityMap$$2)
    {
        com.belbeto.tracker.model.cyrovia.hotels.Pax pax$$3;
        int identity$$3 = parcel$$4 .readInt();
        // A key already present returns the existing Pax, unless it is merely reserved, which
        // throws ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            pax$$3 = ((com.belbeto.tracker.model.cyrovia.hotels.Pax) identityMap$$2 .get(identity$$3));
        } else {
            // The new Pax holds a reserved slot while count and type are read, then is stored
            // under the parcel's key.
            int i$$1 = identityMap$$2 .reserve();
            pax$$3 = new com.belbeto.tracker.model.cyrovia.hotels.Pax();
            identityMap$$2 .put(i$$1, pax$$3);
            pax$$3 .count = parcel$$4 .readString();
            pax$$3 .type = parcel$$4 .readString();
            identityMap$$2 .put(identity$$3, pax$$3);
        }
        return pax$$3;
    }
}
