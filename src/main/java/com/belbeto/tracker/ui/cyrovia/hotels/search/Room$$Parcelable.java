/*
 * Writes a Room to an Android Parcel and reads it back through the Parceler runtime, including its
 * guest list and type. Each Room gets an id in an IdentityCollection shared across one write or
 * read pass, so a Room met again is written as just its id and read back as the same object. Per
 * Room, the layout is id, then guest count (-1 for null) followed by each Guest, then type, and
 * read must consume exactly that order.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.model.cyrovia.hotels.Guest$$Parcelable;

import app.hotels.search.presenter.RoomParcelableCreator;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Room$$Parcelable
        implements Parcelable, ParcelWrapper<Room>
{

    public static final Creator<Room$$Parcelable> CREATOR = new RoomParcelableCreator();
    public Room room$$0;

    public Room$$Parcelable(Room room$$5)
    {
        room$$0 = room$$5;
    }

    /**
     * Reads the id first. A known id returns the Room already built, while a reserved id that is
     * not yet filled means this Room is still being built further up the stack, so reading stops
     * with an exception.
     */
    public static Room read(Parcel parcel, IdentityCollection inParcelMapId)
    {
        int someId = parcel.readInt();
        if (inParcelMapId.containsKey(someId)) {
            if (inParcelMapId.isReserved(someId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Room) inParcelMapId.get(someId));
        }
        // A slot is reserved and filled with the empty Room before the nested Guests are read; the
        // Room is stored under the id from the parcel only after its fields are set.
        int localId = inParcelMapId.reserve();
        Room localWrapped = new Room();
        inParcelMapId.put(localId, localWrapped);
        int n = parcel.readInt();
        ArrayList<Guest> arrayList;
        // A negative count restores a null list, matching the -1 that write uses for null; a count
        // of 0 gives an empty list.
        if (n < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(n);
            for(int n$1 = 0; n$1 < n; n$1 += 1) {
                arrayList.add(Guest$$Parcelable.read(parcel, inParcelMapId));
            }
        }
        localWrapped.guests = arrayList;
        localWrapped.type = parcel.readString();
        inParcelMapId.put(someId, localWrapped);
        return localWrapped;
    }

    public static void write(Room room$$6, Parcel parcel, int someFlags, IdentityCollection outParcelMapId)
    {
        // getKey gives -1 for a Room not yet seen in this pass; otherwise only its id is written,
        // and read turns that id back into the shared instance.
        int someId = outParcelMapId.getKey(room$$6);
        if (someId != -1) {
            parcel.writeInt(someId);
            return;
        }
        someId = outParcelMapId.put(room$$6);
        parcel.writeInt(someId);
        // Example: a Room with two guests writes its id, then 2, then two Guest records, then
        // type.
        if (room$$6.guests == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(room$$6.guests.size());
            Iterator iterator = room$$6.guests.iterator();
            while (iterator.hasNext()) {
                Guest nested = (Guest) iterator.next();
                Guest$$Parcelable.write(nested, parcel, someFlags, outParcelMapId);
            }
        }
        parcel.writeString(room$$6.type);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Room getParcel()
    {
        return room$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // Each top-level write starts with a fresh IdentityCollection, so shared instances are
        // detected only within this one call.
        write(room$$0, parcel$$0, flags, new IdentityCollection());
    }
}
