/*
 * Writes a Guests object and its guest list into an Android Parcel and rebuilds it. writeToParcel
 * and CREATOR each start a fresh IdentityCollection, which write and read pass down to
 * Guest$$Parcelable for every element, so an instance met twice in one pass is sent once and after
 * that only by id. read must take values in the exact order write emits them: the identity int,
 * then the list length or -1, then each guest.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Guests$$Parcelable
    implements Parcelable, ParcelWrapper<Guests>
{

    public Guests guests$$0;
    public static final Parcelable.Creator<Guests$$Parcelable> CREATOR = new Parcelable.Creator<Guests$$Parcelable>() {


        @Override
        public Guests$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Rebuilds the wrapped Guests from the parcel; because the IdentityCollection is new,
            // ids only match within this one parcel.
            return new Guests$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Guests$$Parcelable[] newArray(int size) {
            return new Guests$$Parcelable[size] ;
        }

    }
    ;

    public Guests$$Parcelable(Guests guests$$2) {
        guests$$0 = guests$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(guests$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Guests guests$$3, Parcel parcel$$2, final int flags, final IdentityCollection identityMap$$0) {
        // A result other than -1 means this instance was already written in this pass, so only its
        // id goes out and read will return the same instance.
        int identity = identityMap$$0 .getKey(guests$$3);
        if (identity != -1) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identityMap$$0.put(guests$$3));
            List<Guest> list$$0 = guests$$3 .guest;
            // A null list is marked with -1 and an empty one with 0, so read can restore null and
            // an empty list separately.
            if (list$$0 == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(list$$0 .size());
                for (Guest guest$$0 : guests$$3 .guest)
                {
                    Guest$$Parcelable.write(guest$$0, parcel$$2, flags, identityMap$$0);
                }
            }
        }
    }

    public static Guests read(Parcel parcel$$3, final IdentityCollection identityMap$$1) {
        int identity = parcel$$3 .readInt();
        // A known id points either at a finished object, which is returned and shared, or at one
        // still being built, which stops reading with ParcelerRuntimeException.
        if (identityMap$$1 .containsKey(identity)) {
            if (identityMap$$1 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return  ((Guests) identityMap$$1 .get(identity));
            }
        } else {
            // reserve a slot before reading so nested references can resolve
            int reservation = identityMap$$1 .reserve();
            Guests guests$$1 = new Guests();
            identityMap$$1 .put(reservation, guests$$1);
            List<Guest> list$$1;
            int int$0 = parcel$$3 .readInt();
            // Any negative length restores null; a written 3, for example, yields an ArrayList
            // sized 3 filled by three Guest reads.
            if (int$0 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Guest>(int$0);
                for (int int$1 = 0; int$1 < int$0; int$1++)
                {
                    Guest guest$$1;
                    guest$$1 = Guest$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$1 .add(guest$$1);
                }
            }
            guests$$1 .guest = list$$1;
            identityMap$$1 .put(identity, guests$$1);
            return  guests$$1;
        }
    }

    @Override
    public Guests getParcel() {
        return guests$$0;
    }

}
