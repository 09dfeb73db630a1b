/*
 * Lets a Guest cross a Parcel as an integer identity plus nine strings. Parceler's
 * IdentityCollection writes each instance in full only the first time, and a repeat writes just
 * its identity. writeToParcel and CREATOR.createFromParcel each use a fresh collection, so
 * identities apply within one parcel. Reading must follow the exact field order that write uses.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Guest$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Guest>
{

    /**
     * The wrapped guest; getParcel returns it.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.Guest guest;

    public final static Parcelable.Creator<Guest$$Parcelable> CREATOR = new Creator<Guest$$Parcelable>() {


        public Guest$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh collection, so numbering restarts as it did on the writing side.
            return new Guest$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public Guest$$Parcelable[] newArray(int size) {
            return new Guest$$Parcelable[size] ;
        }

    }
    ;

    public Guest$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Guest guest) {
        this.guest = guest;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Example: one new guest written to an empty collection gets identity 0, then its nine
        // strings follow.
        write(guest, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Guest guest, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been registered in this collection.
        int identity = identityMap.getKey(guest);
        if ((identity != -1)) {
            // Repeats write only the identity, and read returns the object built the first time.
            parcel .writeInt(identity);
        } else {
            // register the instance; its index in the list is its identity
            identity = identityMap.put(guest);
            parcel .writeInt(identity);
            // The wire order is rateType, last, num, rateNum, type, title, first, age, email,
            // which differs from the field declaration order; read must keep it.
            parcel .writeString(guest .rateType);
            parcel .writeString(guest .last);
            parcel .writeString(guest .num);
            parcel .writeString(guest .rateNum);
            parcel .writeString(guest .type);
            parcel .writeString(guest .title);
            parcel .writeString(guest .first);
            parcel .writeString(guest .age);
            parcel .writeString(guest .email);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.hotels.Guest getParcel() {
        return guest;
    }

    public static com.belbeto.tracker.model.cyrovia.hotels.Guest read(android.os.Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.hotels.Guest guest = null;
        int identity = parcel .readInt();
        // A known identity points to an instance that is complete or still being filled.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                com.belbeto.tracker.model.cyrovia.hotels.Guest existingGuest = (com.belbeto.tracker.model.cyrovia.hotels.Guest) identityMap .get(identity);
                return existingGuest;
            }
        } else {
            // reserve a slot so that references back to this instance are detected while reading
            int reservation = identityMap .reserve();
            // Registered under the reservation before its strings are read, so a loop back to it
            // is detected instead of rebuilding it.
            guest = new com.belbeto.tracker.model.cyrovia.hotels.Guest();
            identityMap .put(reservation, guest);
            guest .rateType = parcel .readString();
            guest .last = parcel .readString();
            guest .num = parcel .readString();
            guest .rateNum = parcel .readString();
            guest .type = parcel .readString();
            guest .title = parcel .readString();
            guest .first = parcel .readString();
            guest .age = parcel .readString();
            guest .email = parcel .readString();
            com.belbeto.tracker.model.cyrovia.hotels.Guest restoredGuest = guest;
            // Stores the finished guest under the identity read from the parcel.
            identityMap .put(identity, restoredGuest);
            return restoredGuest;
        }
    }

}
