/*
 * Writes a HotelBookingRef into an Android Parcel as eight strings and two longs, and rebuilds it
 * from them. A shared IdentityCollection, fresh for each writeToParcel or CREATOR call, means a
 * reference object reached twice in one pass goes out once and then only as its id. The read
 * sequence must match write's exactly: identity, user id, language, anixe, api key, phone, order
 * id, provider, user name, email, booking id.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelBookingRef$$Parcelable
    implements Parcelable, ParcelWrapper<HotelBookingRef>
{

    public HotelBookingRef hotelBookingRef$$0;
    public static final Parcelable.Creator<HotelBookingRef$$Parcelable> CREATOR = new Parcelable.Creator<HotelBookingRef$$Parcelable>() {


        @Override
        public HotelBookingRef$$Parcelable createFromParcel(Parcel parcel$$0) {
            // The new IdentityCollection confines id lookups to this parcel.
            return new HotelBookingRef$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HotelBookingRef$$Parcelable[] newArray(int size) {
            return new HotelBookingRef$$Parcelable[size] ;
        }

    }
    ;

    public HotelBookingRef$$Parcelable(HotelBookingRef hotelBookingRef$$2) {
        hotelBookingRef$$0 = hotelBookingRef$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(hotelBookingRef$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(HotelBookingRef hotelBookingRef$$3, Parcel parcel$$2, final int flags, final IdentityCollection identityMap$$0) {
        // An id other than -1 means the object was already written in this pass, so only that id
        // is sent.
        int identity = identityMap$$0 .getKey(hotelBookingRef$$3);
        if (identity != -1) {
            parcel$$2 .writeInt(identity);
        } else {
            // put assigns the next id, which is written first so read can file the rebuilt object
            // under it.
            parcel$$2 .writeInt(identityMap$$0.put(hotelBookingRef$$3));
            parcel$$2 .writeString(hotelBookingRef$$3 .fcUserId);
            parcel$$2 .writeString(hotelBookingRef$$3 .userLang);
            parcel$$2 .writeString(hotelBookingRef$$3 .anixe);
            parcel$$2 .writeString(hotelBookingRef$$3 .apiKey);
            parcel$$2 .writeString(hotelBookingRef$$3 .phone);
            // orderId and bookingId are primitive longs, so they are always written, with no null
            // marker.
            parcel$$2 .writeLong(hotelBookingRef$$3 .orderId);
            parcel$$2 .writeString(hotelBookingRef$$3 .provider);
            parcel$$2 .writeString(hotelBookingRef$$3 .fcUserName);
            parcel$$2 .writeString(hotelBookingRef$$3 .email);
            parcel$$2 .writeLong(hotelBookingRef$$3 .bookingId);
        }
    }

    public static HotelBookingRef read(Parcel parcel$$3, final IdentityCollection identityMap$$1) {
        int identity = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity)) {
            // A still-reserved id means a reference to an object still being built, so reading
            // stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return  ((HotelBookingRef) identityMap$$1 .get(identity));
            }
        } else {
            // reserve a slot before reading so nested references can resolve
            int reservation = identityMap$$1 .reserve();
            HotelBookingRef hotelBookingRef$$1 = new HotelBookingRef();
            identityMap$$1 .put(reservation, hotelBookingRef$$1);
            hotelBookingRef$$1 .fcUserId = parcel$$3 .readString();
            hotelBookingRef$$1 .userLang = parcel$$3 .readString();
            hotelBookingRef$$1 .anixe = parcel$$3 .readString();
            hotelBookingRef$$1 .apiKey = parcel$$3 .readString();
            hotelBookingRef$$1 .phone = parcel$$3 .readString();
            // readLong must fall at the same position as writeLong, or every later field is read
            // from the wrong offset.
            hotelBookingRef$$1 .orderId = parcel$$3 .readLong();
            hotelBookingRef$$1 .provider = parcel$$3 .readString();
            hotelBookingRef$$1 .fcUserName = parcel$$3 .readString();
            hotelBookingRef$$1 .email = parcel$$3 .readString();
            hotelBookingRef$$1 .bookingId = parcel$$3 .readLong();
            // Filing under the parcel's id lets later occurrences of that id return this instance.
            identityMap$$1 .put(identity, hotelBookingRef$$1);
            return  hotelBookingRef$$1;
        }
    }

    @Override
    public HotelBookingRef getParcel() {
        return hotelBookingRef$$0;
    }

}
