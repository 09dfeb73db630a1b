/*
 * Parcels a Meal's providerCode, text and type strings behind an int identity key. Enclosing
 * wrappers call the static write and read with a shared IdentityCollection, so one Meal referenced
 * twice is written once and comes back as one instance. writeToParcel and CREATOR pair up for a
 * standalone transfer. The three strings must be read in the order written.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Meal$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Meal>
{

    /**
     * The wrapped meal that writeToParcel serializes and getParcel returns.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.Meal meal$$0;

    public Meal$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels
            .Meal meal$$2)
    {
        meal$$0 = meal$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection for each top-level write. Callers nesting a Meal pass their own.
        Meal$$Parcelable.write(meal$$0, parcel$$2, flags, (new IdentityCollection()));
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Meal meal$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1)
    {
        int identity$$2 = identityMap$$1 .getKey(meal$$1);
        // A repeat of a meal already written costs only its key; read recognises the key and
        // returns the earlier object without consuming any strings.
        if (identity$$2 != -1) {
            parcel$$3 .writeInt(identity$$2);
        } else {
            parcel$$3 .writeInt(identityMap$$1.put(meal$$1));
            parcel$$3 .writeString(meal$$1 .providerCode);
            parcel$$3 .writeString(meal$$1 .text);
            parcel$$3 .writeString(meal$$1 .type);
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.Meal getParcel() {
        return meal$$0;
    }

    public static final Parcelable.Creator<Meal$$Parcelable> CREATOR = new Parcelable.Creator<Meal$$Parcelable>() {
        @Override
        public Meal$$Parcelable[] newArray(int size) {
            return new Meal$$Parcelable[size];
        }

        @Override
        public Meal$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Meal$$Parcelable(Meal$$Parcelable.read(parcel$$1, (new IdentityCollection())));
        }
    };

    public static com.belbeto.tracker.model.cyrovia.hotels.Meal read(Parcel parcel$$4, IdentityCollection identityMap$$2)
    {
        com.belbeto.tracker.model.cyrovia.hotels.Meal meal$$3;
        int identity$$3 = parcel$$4 .readInt();
        // An identity already in the map returns that meal, unless it is only reserved, in which
        // case ParcelerRuntimeException is thrown.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            meal$$3 = ((com.belbeto.tracker.model.cyrovia.hotels.Meal) identityMap$$2 .get(identity$$3));
        } else {
            // The meal is registered under a reserved key before its strings are read, and under
            // the parcel's key afterwards.
            int i$$1 = identityMap$$2 .reserve();
            meal$$3 = new com.belbeto.tracker.model.cyrovia
                    .hotels .Meal();
            identityMap$$2 .put(i$$1, meal$$3);
            meal$$3 .providerCode = parcel$$4 .readString();
            meal$$3 .text = parcel$$4 .readString();
            meal$$3 .type = parcel$$4 .readString();
            identityMap$$2 .put(identity$$3, meal$$3);
        }
        return meal$$3;
    }
}
