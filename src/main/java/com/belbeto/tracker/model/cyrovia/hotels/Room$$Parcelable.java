/*
 * Copies a Room to and from an Android Parcel, using an IdentityCollection so that an instance met
 * again in the same pass is stored as a key instead of its fields. The Parcelable entry points
 * wrap the static write and read, which other wrappers can also call with their own collection.
 * The parcel holds an int key followed by providerRoomCode, code, providerCode, name and type.
 * read must take them in exactly that order because Parcel data is positional.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Room$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Room>
{

    public com.belbeto.tracker.model.cyrovia.hotels.Room wrappedRoom;

    public Room$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Room wrappedRoom) {
        this.wrappedRoom = wrappedRoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write keeps index numbering starting at zero on each write.
        Room$$Parcelable.write(wrappedRoom, parcel, flags, new IdentityCollection());
    }

    /**
     * When getKey finds the room, only its existing key is written. For example, a room already
     * written as key 3 with the same collection is written again as just 3, and read then returns
     * the instance it built for 3.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Room room, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(room);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(room));
            parcel.writeString(room.providerRoomCode);
            parcel.writeString(room.code);
            parcel.writeString(room.providerCode);
            parcel.writeString(room.name);
            parcel.writeString(room.type);
        }
    }

    public static final Parcelable.Creator<Room$$Parcelable> CREATOR = new Parcelable.Creator<Room$$Parcelable>() {


        @Override
        public Room$$Parcelable[] newArray(int size) {
            return new Room$$Parcelable[size];
        }

        @Override
        public Room$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts from a new IdentityCollection, mirroring writeToParcel.
            return new Room$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    /**
     * A known key returns the stored Room, or throws ParcelerRuntimeException when isReserved
     * reports that key. Otherwise a new Room is registered under a reserved index, filled from
     * five strings, and stored under the key that was read first.
     */
    public static com.belbeto.tracker.model.cyrovia.hotels.Room read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (com.belbeto.tracker.model.cyrovia.hotels.Room)identityMap.get(identity);
        }

        com.belbeto.tracker.model.cyrovia.hotels.Room instance__ = new com.belbeto.tracker.model.cyrovia.hotels.Room();
        int processedIndex = identityMap.reserve();
        identityMap.put(processedIndex, instance__);
        instance__ .providerRoomCode = parcel.readString();
        instance__ .code = parcel.readString();
        instance__ .providerCode = parcel.readString();
        instance__ .name = parcel.readString();
        instance__ .type = parcel.readString();
        identityMap.put(identity, instance__);
        return instance__;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.Room getParcel() {
        return wrappedRoom;
    }

}
