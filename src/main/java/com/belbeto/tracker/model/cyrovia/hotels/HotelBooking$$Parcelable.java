/*
 * Writes a HotelBooking into an Android Parcel, its transaction followed by its status string, and
 * rebuilds it in the same order. The transaction goes through Transaction$$Parcelable with the
 * shared IdentityCollection, so a booking or transaction reached twice in one pass is sent once
 * and afterwards only by id.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelBooking$$Parcelable
    implements Parcelable, ParcelWrapper<HotelBooking>
{

    public HotelBooking hotelBooking$$0;
    public static final Parcelable.Creator<HotelBooking$$Parcelable> CREATOR = new Parcelable.Creator<HotelBooking$$Parcelable>() {


        @Override
        public HotelBooking$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read uses its own IdentityCollection, so ids match only within this
            // parcel.
            return new HotelBooking$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HotelBooking$$Parcelable[] newArray(int size) {
            return new HotelBooking$$Parcelable[size] ;
        }

    }
    ;

    public HotelBooking$$Parcelable(HotelBooking hotelBooking$$2) {
        hotelBooking$$0 = hotelBooking$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(hotelBooking$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(HotelBooking hotelBooking$$3, Parcel parcel$$2, final int flags, final IdentityCollection identityMap$$0) {
        // An id other than -1 marks a booking already written in this pass, so only the id is
        // emitted.
        int identity = identityMap$$0 .getKey(hotelBooking$$3);
        if (identity != -1) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identityMap$$0.put(hotelBooking$$3));
            // Transaction is written before status, and read takes them in the same order.
            Transaction$$Parcelable.write(hotelBooking$$3 .transaction, parcel$$2, flags, identityMap$$0);
            parcel$$2 .writeString(hotelBooking$$3 .status);
        }
    }

    public static HotelBooking read(Parcel parcel$$3, final IdentityCollection identityMap$$1) {
        int identity = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity)) {
            // A still-reserved id refers to a booking under construction, so reading halts with
            // ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // Otherwise the earlier instance is returned and shared.
                return  ((HotelBooking) identityMap$$1 .get(identity));
            }
        } else {
            // reserve a slot before reading so nested references can resolve
            int reservation = identityMap$$1 .reserve();
            HotelBooking hotelBooking$$1 = new HotelBooking();
            identityMap$$1 .put(reservation, hotelBooking$$1);
            hotelBooking$$1 .transaction = Transaction$$Parcelable.read(parcel$$3, identityMap$$1);
            hotelBooking$$1 .status = parcel$$3 .readString();
            // Filing the booking under the id from the parcel makes later references with that id
            // return this instance.
            identityMap$$1 .put(identity, hotelBooking$$1);
            return  hotelBooking$$1;
        }
    }

    @Override
    public HotelBooking getParcel() {
        return hotelBooking$$0;
    }

}
