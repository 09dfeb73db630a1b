/*
 * Lets a Cancellation cross a Parcel as seven strings after an integer identity. Parceler's
 * IdentityCollection records each instance the first time it is written, and repeats of that
 * instance write only the identity. writeToParcel and CREATOR.createFromParcel each start a fresh
 * collection, so identities are only meaningful within one parcel. The read order must mirror the
 * write order exactly.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Cancellation$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Cancellation>
{

    /**
     * The wrapped rule; getParcel returns it unchanged.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.Cancellation cancellation;

    public final static Parcelable.Creator<Cancellation$$Parcelable> CREATOR = new Creator<Cancellation$$Parcelable>() {


        public Cancellation$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh collection per parcel, so identity numbering starts over as it did when
            // writing.
            return new Cancellation$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public Cancellation$$Parcelable[] newArray(int size) {
            return new Cancellation$$Parcelable[size] ;
        }

    }
    ;

    public Cancellation$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Cancellation cancellation) {
        this.cancellation = cancellation;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Example: for one new rule the collection assigns identity 0, and the parcel holds 0
        // followed by timezone through toTime.
        write(cancellation, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Cancellation cancellation, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 signals an instance not yet seen by this collection.
        int identity = identityMap.getKey(cancellation);
        if ((identity != -1)) {
            // A repeat writes the identity alone, and read resolves it to the instance already
            // built.
            parcel .writeInt(identity);
        } else {
            // register the instance; its index in the list is its identity
            identity = identityMap.put(cancellation);
            parcel .writeInt(identity);
            // The field order timezone, fromTime, from, currency, to, value, toTime is the wire
            // layout; read consumes strings in exactly this sequence.
            parcel .writeString(cancellation .timezone);
            parcel .writeString(cancellation .fromTime);
            parcel .writeString(cancellation .from);
            parcel .writeString(cancellation .currency);
            parcel .writeString(cancellation .to);
            parcel .writeString(cancellation .value);
            parcel .writeString(cancellation .toTime);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.hotels.Cancellation getParcel() {
        return cancellation;
    }

    public static com.belbeto.tracker.model.cyrovia.hotels.Cancellation read(android.os.Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.hotels.Cancellation cancellation = null;
        int identity = parcel .readInt();
        // A present identity is either a finished instance or one still under construction.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                com.belbeto.tracker.model.cyrovia.hotels.Cancellation existingCancellation = (com.belbeto.tracker.model.cyrovia.hotels.Cancellation) identityMap .get(identity);
                return existingCancellation;
            }
        } else {
            // reserve a slot so that references back to this instance are detected while reading
            int reservation = identityMap .reserve();
            // Registered under the reservation before its fields are read, so a loop back to it is
            // caught by isReserved.
            cancellation = new com.belbeto.tracker.model.cyrovia.hotels.Cancellation();
            identityMap .put(reservation, cancellation);
            cancellation .timezone = parcel .readString();
            cancellation .fromTime = parcel .readString();
            cancellation .from = parcel .readString();
            cancellation .currency = parcel .readString();
            cancellation .to = parcel .readString();
            cancellation .value = parcel .readString();
            cancellation .toTime = parcel .readString();
            com.belbeto.tracker.model.cyrovia.hotels.Cancellation restoredCancellation = cancellation;
            // Replaces the reservation with the finished object under its parcel identity for
            // later back-references.
            identityMap .put(identity, restoredCancellation);
            return restoredCancellation;
        }
    }

}
