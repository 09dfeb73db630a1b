/*
 * Moves a BookActivity across an Android Parcel. After an identity id, write() stores
 * requestedPrice, orderId, currency and bookingId, then the activity info list as a size followed
 * by each entry written through CyroviaActivityInfo$$Parcelable. read() follows the same order and
 * passes the same IdentityCollection down, so an entry that repeats comes back as one object. A
 * size of -1 stands for a null list.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookActivity$$Parcelable
    implements Parcelable, ParcelWrapper<BookActivity>
{

    /**
     * The wrapped booking, returned by getParcel.
     */
    public BookActivity bookActivity$$0;
    public static final Parcelable.Creator<BookActivity$$Parcelable> CREATOR = new Parcelable.Creator<BookActivity$$Parcelable>() {

        @Override
        public BookActivity$$Parcelable createFromParcel(Parcel parcel) {
            return new BookActivity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BookActivity$$Parcelable[] newArray(int size) {
            return new BookActivity$$Parcelable[size];
        }

    };

    public BookActivity$$Parcelable(BookActivity activity) {
        bookActivity$$0 = activity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bookActivity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BookActivity activity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks a booking not yet written through this collection.
        int identity = identityMap.getKey(activity);
        if (identity != -1) {
            // Already written once: only store its reference
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(activity));
            parcel.writeString(activity.requestedPrice);
            // Strings and longs alternate here, and read() must take them in this exact mix or
            // every later value shifts.
            parcel.writeLong(activity.orderId);
            parcel.writeString(activity.currency);
            parcel.writeLong(activity.bookingId);
            List<CyroviaActivityInfo> cyroviaActivityInfo = activity.cyroviaActivityInfo;
            if (cyroviaActivityInfo == null) {
                // -1 encodes a null list, kept apart from an empty list, which writes size 0 and
                // no entries.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(cyroviaActivityInfo.size());
                for (CyroviaActivityInfo info : activity.cyroviaActivityInfo) {
                    // The entries share this IdentityCollection, so an info object that repeats in the list or
                    // elsewhere in the parcel is written in full once and then only by id.
                    CyroviaActivityInfo$$Parcelable.write(info, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public BookActivity getParcel() {
        return bookActivity$$0;
    }

    public static BookActivity read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookActivity) identityMap.get(id);
        }
        // Reserve a slot so that nested references can detect instance loops
        int reservation = identityMap.reserve();
        BookActivity activity = new BookActivity();
        identityMap.put(reservation, activity);
        activity.requestedPrice = parcel.readString();
        activity.orderId = parcel.readLong();
        activity.currency = parcel.readString();
        activity.bookingId = parcel.readLong();
        // Example: a size of 2 is followed by two info records, each full or only an id, a size of
        // 0 gives an empty list, and -1 gives null.
        int size = parcel.readInt();
        ArrayList<CyroviaActivityInfo> list;
        if (size < 0) {
            list = null;
        } else {
            // Presized to the count just read, and this branch is reached only for a non-negative
            // count.
            list = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                list.add(CyroviaActivityInfo$$Parcelable.read(parcel, identityMap));
            }
        }
        activity.cyroviaActivityInfo = list;
        // The booking is registered under its parcel id once built, so later references to that id
        // resolve here.
        identityMap.put(id, activity);
        return activity;
    }

}
