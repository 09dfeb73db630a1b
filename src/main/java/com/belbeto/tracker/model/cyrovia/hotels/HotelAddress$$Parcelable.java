/*
 * Writes a HotelAddress into an Android Parcel as seven strings and rebuilds it from them. An
 * IdentityCollection ensures an address reached twice in one pass is written once and then sent
 * only as its id. Hotel$$Parcelable calls the static write and read with its own collection, while
 * writeToParcel and CREATOR each start a new one.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelAddress$$Parcelable
    implements Parcelable, ParcelWrapper<HotelAddress>
{

    public HotelAddress hotelAddress$$0;
    public static final Parcelable.Creator<HotelAddress$$Parcelable> CREATOR = new Parcelable.Creator<HotelAddress$$Parcelable>() {


        @Override
        public HotelAddress$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh IdentityCollection here limits id sharing to this one parcel.
            return new HotelAddress$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HotelAddress$$Parcelable[] newArray(int size) {
            return new HotelAddress$$Parcelable[size] ;
        }

    }
    ;

    public HotelAddress$$Parcelable(HotelAddress hotelAddress$$2) {
        hotelAddress$$0 = hotelAddress$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(hotelAddress$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(HotelAddress hotelAddress$$3, Parcel parcel$$2, final int flags, final IdentityCollection identityMap$$0) {
        // An id other than -1 means this address was already written in this pass, so only the id
        // follows.
        int identity = identityMap$$0 .getKey(hotelAddress$$3);
        if (identity != -1) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identityMap$$0.put(hotelAddress$$3));
            // Strings go out in the order website, city, phone, street, country code, fax, email,
            // and read must repeat that order; writeString also accepts null, and readString
            // returns it.
            parcel$$2 .writeString(hotelAddress$$3 .website);
            parcel$$2 .writeString(hotelAddress$$3 .city);
            parcel$$2 .writeString(hotelAddress$$3 .phone);
            parcel$$2 .writeString(hotelAddress$$3 .street);
            parcel$$2 .writeString(hotelAddress$$3 .countryCode);
            parcel$$2 .writeString(hotelAddress$$3 .fax);
            parcel$$2 .writeString(hotelAddress$$3 .email);
        }
    }

    public static HotelAddress read(Parcel parcel$$3, final IdentityCollection identityMap$$1) {
        int identity = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity)) {
            // An id that is still reserved points at an address under construction, so reading
            // stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // A finished id returns the same instance, so shared references stay shared after
                // rebuilding.
                return  ((HotelAddress) identityMap$$1 .get(identity));
            }
        } else {
            // reserve a slot before reading so nested references can resolve
            int reservation = identityMap$$1 .reserve();
            HotelAddress hotelAddress$$1 = new HotelAddress();
            identityMap$$1 .put(reservation, hotelAddress$$1);
            hotelAddress$$1 .website = parcel$$3 .readString();
            hotelAddress$$1 .city = parcel$$3 .readString();
            hotelAddress$$1 .phone = parcel$$3 .readString();
            hotelAddress$$1 .street = parcel$$3 .readString();
            hotelAddress$$1 .countryCode = parcel$$3 .readString();
            hotelAddress$$1 .fax = parcel$$3 .readString();
            hotelAddress$$1 .email = parcel$$3 .readString();
            // Filing the address under the id from the parcel lets later occurrences of that id
            // resolve to it.
            identityMap$$1 .put(identity, hotelAddress$$1);
            return  hotelAddress$$1;
        }
    }

    @Override
    public HotelAddress getParcel() {
        return hotelAddress$$0;
    }

}
