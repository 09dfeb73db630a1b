/*
 * Moves a Hotel into an Android Parcel and back, field by field. Strings are written directly,
 * while the address, distance, descriptions and geolocation go to their own Parcelable helpers
 * together with the shared IdentityCollection. Because values carry no tags, read must mirror
 * write's order exactly: identity, code, address, distance, thumb, description, city code,
 * descriptions, country code, optional distance between points, name, location, category,
 * favorite, geolocation. Adding or moving a field means changing both methods in step.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.Distance$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Hotel$$Parcelable
    implements Parcelable, ParcelWrapper<Hotel>
{

    public Hotel hotel$$0;
    public static final Parcelable.Creator<Hotel$$Parcelable> CREATOR = new Parcelable.Creator<Hotel$$Parcelable>() {


        @Override
        public Hotel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read starts its own IdentityCollection, so shared ids never cross
            // between parcels.
            return new Hotel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Hotel$$Parcelable[] newArray(int size) {
            return new Hotel$$Parcelable[size] ;
        }

    }
    ;

    public Hotel$$Parcelable(Hotel hotel$$2) {
        hotel$$0 = hotel$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(hotel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Hotel hotel$$3, Parcel parcel$$2, final int flags, final IdentityCollection identityMap$$0) {
        // An id other than -1 means this Hotel was already written in this pass, so only that id
        // is emitted.
        int identity = identityMap$$0 .getKey(hotel$$3);
        if (identity != -1) {
            parcel$$2 .writeInt(identity);
        } else {
            // put returns the fresh id, which is written first so read can file the rebuilt Hotel
            // under it.
            parcel$$2 .writeInt(identityMap$$0.put(hotel$$3));
            parcel$$2 .writeString(hotel$$3 .code);
            // The nested writers share identityMap$$0, so an object reachable twice is sent only
            // once.
            HotelAddress$$Parcelable.write(hotel$$3 .address, parcel$$2, flags, identityMap$$0);
            Distance$$Parcelable.write(hotel$$3 .distance, parcel$$2, flags, identityMap$$0);
            parcel$$2 .writeString(hotel$$3 .thumb);
            parcel$$2 .writeString(hotel$$3 .description);
            parcel$$2 .writeString(hotel$$3 .city_code);
            HotelDescriptions$$Parcelable.write(hotel$$3 .descriptions, parcel$$2, flags, identityMap$$0);
            parcel$$2 .writeString(hotel$$3 .country_code);
            // The boxed Float can be null, so a -1 or 1 flag comes before the value; read treats
            // any negative flag as null.
            if (hotel$$3 .distanceBetweenPoints == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeFloat(hotel$$3 .distanceBetweenPoints);
            }
            parcel$$2 .writeString(hotel$$3 .name);
            parcel$$2 .writeString(hotel$$3 .location);
            parcel$$2 .writeString(hotel$$3 .category);
            // The boolean goes out as 1 or 0, and read accepts only 1 as true.
            parcel$$2 .writeInt(hotel$$3 .favorite?1 :0);
            Geolocation$$Parcelable.write(hotel$$3 .geolocation, parcel$$2, flags, identityMap$$0);
        }
    }

    public static Hotel read(Parcel parcel$$3, final IdentityCollection identityMap$$1) {
        int identity = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity)) {
            // An id that is still reserved refers to a Hotel under construction, so reading stops
            // with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return  ((Hotel) identityMap$$1 .get(identity));
            }
        } else {
            // reserve a slot before reading so nested references can resolve
            int reservation = identityMap$$1 .reserve();
            Hotel hotel$$1 = new Hotel();
            identityMap$$1 .put(reservation, hotel$$1);
            hotel$$1 .code = parcel$$3 .readString();
            hotel$$1 .address = HotelAddress$$Parcelable.read(parcel$$3, identityMap$$1);
            hotel$$1 .distance = Distance$$Parcelable.read(parcel$$3, identityMap$$1);
            hotel$$1 .thumb = parcel$$3 .readString();
            hotel$$1 .description = parcel$$3 .readString();
            hotel$$1 .city_code = parcel$$3 .readString();
            hotel$$1 .descriptions = HotelDescriptions$$Parcelable.read(parcel$$3, identityMap$$1);
            hotel$$1 .country_code = parcel$$3 .readString();
            Float float$0 = null;
            // Consumes the flag written for distanceBetweenPoints; a 1 is followed by a float and
            // a -1 by nothing.
            if (parcel$$3 .readInt() < 0) {
                float$0 = null;
            } else {
                float$0 = parcel$$3 .readFloat();
            }
            hotel$$1 .distanceBetweenPoints = float$0;
            hotel$$1 .name = parcel$$3 .readString();
            hotel$$1 .location = parcel$$3 .readString();
            hotel$$1 .category = parcel$$3 .readString();
            hotel$$1 .favorite = parcel$$3 .readInt() == 1;
            hotel$$1 .geolocation = Geolocation$$Parcelable.read(parcel$$3, identityMap$$1);
            // Files the finished Hotel under the id from the parcel, so later occurrences of that
            // id return this instance.
            identityMap$$1 .put(identity, hotel$$1);
            return  hotel$$1;
        }
    }

    @Override
    public Hotel getParcel() {
        return hotel$$0;
    }

}
