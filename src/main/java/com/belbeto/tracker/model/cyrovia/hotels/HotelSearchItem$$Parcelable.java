/*
 * Moves a HotelSearchItem through an Android Parcel by writing its identity key and then each
 * field in a fixed order: date, rooms, rates, hotel, errorCode, errors, tags. Nested objects go to
 * the matching wrapper's static write and read with the same IdentityCollection. A date range,
 * Room, HotelRate, Hotel or Error shared within one graph is therefore written once and comes back
 * as one instance. Each list is prefixed with its size, or -1 for null, so read can tell a null
 * list from an empty one. read must consume values in exactly the order write produced them.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.api.utils.Error$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelSearchItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem>
{

    /**
     * The item this wrapper carries; writeToParcel serializes it and getParcel hands it back.
     */
    public com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem hotelSearchItem$$0;

    public HotelSearchItem$$Parcelable(com.belbeto.tracker.model
            .cyrovia.hotels.HotelSearchItem hotelSearchItem$$2)
    {
        hotelSearchItem$$0 = hotelSearchItem$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection for each top-level write. The nested writes below reuse identityMap$$1 rather
        // than creating their own.
        HotelSearchItem$$Parcelable.write(hotelSearchItem$$0, parcel$$2, flags, (new IdentityCollection()));
    }

    public static void write(com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem hotelSearchItem$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1)
    {
        int identity$$2 = identityMap$$1 .getKey(hotelSearchItem$$1);
        if (identity$$2 != -1) {
            parcel$$3 .writeInt(identity$$2);
        } else {
            // The key is written before any nested value so read can reserve this item's slot
            // before descending. If a nested object refers back to this item, write emits only
            // this key for it.
            parcel$$3 .writeInt(identityMap$$1.put(hotelSearchItem$$1));
            HotelSearchDateRange$$Parcelable.write(hotelSearchItem$$1 .date, parcel$$3, flags, identityMap$$1);
            // Null becomes -1, and a list becomes its size followed by each element. So [roomA,
            // roomB] writes 2, roomA, roomB; null writes just -1; an empty list writes 0.
            if (hotelSearchItem$$1 .rooms == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt((hotelSearchItem$$1 .rooms .size()));
                for (Room room$$1 : hotelSearchItem$$1 .rooms) {
                    Room$$Parcelable.write(room$$1, parcel$$3, flags, identityMap$$1);
                }
            }
            if (hotelSearchItem$$1 .rates == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt((hotelSearchItem$$1 .rates .size()));
                for (HotelRate hotelRate$$1 : hotelSearchItem$$1 .rates) {
                    HotelRate$$Parcelable.write(hotelRate$$1, parcel$$3, flags, identityMap$$1);
                }
            }
            Hotel$$Parcelable.write(hotelSearchItem$$1 .hotel, parcel$$3, flags, identityMap$$1);
            // errorCode sits between hotel and errors, and read takes it at the same point.
            parcel$$3 .writeString(hotelSearchItem$$1 .errorCode);
            if (hotelSearchItem$$1 .errors == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt((hotelSearchItem$$1 .errors .size()));
                for (Error error$$1 : hotelSearchItem$$1 .errors) {
                    Error$$Parcelable.write(error$$1, parcel$$3, flags, identityMap$$1);
                }
            }
            // Tags are plain strings written directly rather than through a wrapper, so they carry
            // no identity keys.
            if (hotelSearchItem$$1 .tags == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt((hotelSearchItem$$1 .tags .size()));
                for (String string$$1 : hotelSearchItem$$1 .tags) {
                    parcel$$3 .writeString(string$$1);
                }
            }
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem getParcel() {
        return hotelSearchItem$$0;
    }

    public static final Parcelable.Creator<HotelSearchItem$$Parcelable> CREATOR = new Parcelable.Creator<HotelSearchItem$$Parcelable>() {
        @Override
        public HotelSearchItem$$Parcelable[] newArray(int size) {
            return new HotelSearchItem$$Parcelable[size];
        }

        @Override
        public HotelSearchItem$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new HotelSearchItem$$Parcelable(HotelSearchItem$$Parcelable.read(parcel$$1, (new IdentityCollection())));
        }
    };

    public static com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem read(Parcel parcel$$4, IdentityCollection identityMap$$2)
    {
        com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem hotelSearchItem$$3;
        int identity$$3 = parcel$$4 .readInt();
        // An identity seen before returns the earlier instance. If that identity is only reserved,
        // the item is still being built and a reference back to it cannot be satisfied, so reading
        // stops with ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            hotelSearchItem$$3 = ((com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem) identityMap$$2 .get(identity$$3));
        } else {
            // The new item is registered under a reserved key before the nested reads, which share
            // identityMap$$2 with it. Its final registration under the key from the parcel happens
            // only after the last field.
            int i$$1 = identityMap$$2 .reserve();
            hotelSearchItem$$3 = new com.belbeto.tracker.model.cyrovia.hotels .HotelSearchItem();
            identityMap$$2 .put(i$$1, hotelSearchItem$$3);
            hotelSearchItem$$3 .date = HotelSearchDateRange$$Parcelable.read(parcel$$4, identityMap$$2);
            int int$$4 = parcel$$4 .readInt();
            java.util.ArrayList<Room> list$$18;
            // A negative count restores null, so the -1 written for a null rooms list comes back
            // as null, while 0 yields an empty list.
            if (int$$4 < 0) {
                list$$18 = null;
            } else {
                list$$18 = new java.util.ArrayList<Room>(int$$4);
                for (int int$$0 = 0; int$$0<int$$4; int$$0 ++) {
                    Room room$$4;
                    room$$4 = Room$$Parcelable.read(parcel$$4, identityMap$$2);
                    list$$18 .add(room$$4);
                }
            }
            hotelSearchItem$$3 .rooms = list$$18;
            int int$$5 = parcel$$4 .readInt();
            java.util.ArrayList<HotelRate> list$$19;
            if (int$$5 < 0) {
                list$$19 = null;
            } else {
                list$$19 = new java.util.ArrayList<HotelRate>(int$$5);
                for (int int$$1 = 0; int$$1<int$$5; int$$1 ++) {
                    HotelRate hotelRate$$3;
                    hotelRate$$3 = HotelRate$$Parcelable.read(parcel$$4, identityMap$$2);
                    list$$19 .add(hotelRate$$3);
                }
            }
            hotelSearchItem$$3 .rates = list$$19;
            Hotel hotel$$2;
            // hotel is read after both lists and before errorCode, mirroring the order in write.
            hotel$$2 = Hotel$$Parcelable.read(parcel$$4, identityMap$$2);
            hotelSearchItem$$3 .hotel = hotel$$2;
            hotelSearchItem$$3 .errorCode = parcel$$4 .readString();
            int int$$6 = parcel$$4 .readInt();
            java.util.ArrayList<Error> list$$20;
            if (int$$6 < 0) {
                list$$20 = null;
            } else {
                list$$20 = new java.util.ArrayList<Error>(int$$6);
                for (int int$$2 = 0; int$$2<int$$6; int$$2 ++) {
                    Error error$$3;
                    error$$3 = Error$$Parcelable.read(parcel$$4, identityMap$$2);
                    list$$20 .add(error$$3);
                }
            }
            hotelSearchItem$$3 .errors = list$$20;
            // Tags use the same -1-for-null convention but read each element with readString and
            // no identity lookup.
            int int$$7 = parcel$$4 .readInt();
            java.util.ArrayList<String> list$$21;
            if (int$$7 < 0) {
                list$$21 = null;
            } else {
                list$$21 = new java.util.ArrayList<String>(int$$7);
                for (int int$$3 = 0; int$$3<int$$7; int$$3 ++) {
                    String string$$3;
                    string$$3 = parcel$$4 .readString();
                    list$$21 .add(string$$3);
                }
            }
            hotelSearchItem$$3 .tags = list$$21;
            // Registering under the parcel's key makes later occurrences of this key in the same
            // read resolve to this item.
            identityMap$$2 .put(identity$$3, hotelSearchItem$$3);
        }
        return hotelSearchItem$$3;
    }
}
