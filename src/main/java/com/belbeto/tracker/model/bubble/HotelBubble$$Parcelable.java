/*
 * Converts a HotelBubble to and from an Android Parcel through Parceler's wrapper contract.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write or read. Those pass the same collection down to Room$$Parcelable, so an object met twice
 * is sent once and afterwards only referred to by its number. write and read must walk the fields
 * in exactly the same order, because a Parcel carries no field names, and adding or reordering a
 * field on one side alone shifts every later value.
 */
package com.belbeto.tracker.model.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.ui.cyrovia.hotels.search.Room$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelBubble$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.bubble.HotelBubble> {

    /**
     * The wrapped instance, which getParcel hands back after unwrapping.
     */
    public com.belbeto.tracker.model.bubble.HotelBubble hotelBubble;

    public HotelBubble$$Parcelable(com.belbeto.tracker.model.bubble.HotelBubble bubble) {
        hotelBubble = bubble;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hotelBubble, parcel, flags,
                new IdentityCollection());
    }

    public static void write(HotelBubble hotelBubble, Parcel parcel, int parcelableFlags,
                             IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass. Any other value means it was
        // already written, so only its number is emitted as a back-reference, and read returns the
        // instance it built earlier.
        int identity = identityMap.getKey(hotelBubble);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next number and records the bubble before its fields are written, so
            // any nested write that reaches this same bubble again finds it and writes a reference
            // instead of recursing.
            parcel.writeInt(identityMap.put(hotelBubble));
            parcel.writeString(hotelBubble.searchExpression);
            // A null list is written as count -1 and an empty one as 0, so read can tell null and
            // empty apart. For example, a rooms list of size 2 writes 2 followed by two Room
            // records.
            if (hotelBubble.rooms == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hotelBubble.rooms.size());
                for (com.belbeto.tracker.ui.cyrovia.hotels.search.Room room : hotelBubble.rooms) {
                    Room$$Parcelable.write(room, parcel, parcelableFlags, identityMap);
                }
            }
            parcel.writeString(hotelBubble.distance);
            parcel.writeString(hotelBubble.thumb);
            parcel.writeString(hotelBubble.latitude);
            parcel.writeString(hotelBubble.locationType);
            parcel.writeString(hotelBubble.language);
            parcel.writeString(hotelBubble.dates);
            parcel.writeString(hotelBubble.hotelId);
            if (hotelBubble.pictures == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hotelBubble.pictures.size());
                for (String picture : hotelBubble.pictures) {
                    parcel.writeString(picture);
                }
            }
            parcel.writeString(hotelBubble.promotionId);
            parcel.writeString(hotelBubble.nameMethod);
            parcel.writeString(hotelBubble.hotelCityName);
            parcel.writeString(hotelBubble.searchId);
            parcel.writeString(hotelBubble.name);
            parcel.writeString(hotelBubble.currency);
            parcel.writeString(hotelBubble.hotelCityCode);
            parcel.writeString(hotelBubble.longitude);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.bubble.HotelBubble getParcel() {
        return hotelBubble;
    }

    /**
     * Android looks up this static field to rebuild the wrapper. Each top-level read gets a new
     * IdentityCollection, so numbers only resolve within one parcel.
     */
    public static final Creator<HotelBubble$$Parcelable> CREATOR
            = new Creator<HotelBubble$$Parcelable>() {
        @Override
        public HotelBubble$$Parcelable createFromParcel(Parcel parcel) {
            return new HotelBubble$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HotelBubble$$Parcelable[] newArray(int size) {
            return new HotelBubble$$Parcelable[size];
        }
    };

    public static com.belbeto.tracker.model.bubble.HotelBubble read(
            Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A number already in the collection is a back-reference to an object rebuilt earlier in
        // this read. If its slot is still only reserved, that object is mid-construction and
        // cannot be returned, so reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild " +
                                "building Parcelable and deseralization cannot continue.  This error " +
                                "is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.bubble.HotelBubble) identityMap.get(
                    identity);
        }
        // The empty bubble is stored in the reserved slot before any field is read, so nested Room
        // reads sharing this collection that refer to it get this instance.
        int key = identityMap.reserve();
        com.belbeto.tracker.model.bubble.HotelBubble
                hotelBubble = new com.belbeto.tracker.model.bubble.HotelBubble();
        identityMap.put(key, hotelBubble);
        hotelBubble.searchExpression = parcel.readString();
        int roomCount = parcel.readInt();
        List<com.belbeto.tracker.ui.cyrovia.hotels.search.Room> rooms;
        // A negative count is the null marker from write, and 0 yields an empty list. For a count
        // of 3, the list is sized 3 and filled by three Room reads.
        if (roomCount < 0) {
            rooms = null;
        } else {
            rooms = new ArrayList<com.belbeto.tracker.ui.cyrovia.hotels
                    .search.Room>(roomCount);
            for (int i = 0; i < roomCount; i++) {
                com.belbeto.tracker.ui.cyrovia.hotels.search.Room room =
                        Room$$Parcelable.read(parcel, identityMap);
                rooms.add(room);
            }
        }
        hotelBubble.rooms = rooms;
        hotelBubble.distance = parcel.readString();
        hotelBubble.thumb = parcel.readString();
        hotelBubble.latitude = parcel.readString();
        hotelBubble.locationType = parcel.readString();
        hotelBubble.language = parcel.readString();
        hotelBubble.dates = parcel.readString();
        hotelBubble.hotelId = parcel.readString();
        int pictureCount = parcel.readInt();
        List<String> pictures;
        if (pictureCount < 0) {
            pictures = null;
        } else {
            pictures = new ArrayList<String>(pictureCount);
            for (int i = 0; i < pictureCount; i++) {
                String picture = parcel.readString();
                pictures.add(picture);
            }
        }
        hotelBubble.pictures = pictures;
        hotelBubble.promotionId = parcel.readString();
        hotelBubble.nameMethod = parcel.readString();
        hotelBubble.hotelCityName = parcel.readString();
        hotelBubble.searchId = parcel.readString();
        hotelBubble.name = parcel.readString();
        hotelBubble.currency = parcel.readString();
        hotelBubble.hotelCityCode = parcel.readString();
        hotelBubble.longitude = parcel.readString();
        // Records the finished bubble under the number read from the parcel, so later
        // back-references with that number return it.
        identityMap.put(identity, hotelBubble);
        return hotelBubble;
    }
}
