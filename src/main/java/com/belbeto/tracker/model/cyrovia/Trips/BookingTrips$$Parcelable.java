/*
 * Wraps a BookingTrips so it can be written to an Android Parcel and rebuilt from one. The static
 * write puts an identity int first, then booking, item_type, link and id, and the static read
 * consumes them in that order. An IdentityCollection shared across one operation maps each
 * instance to an index. An object met twice is therefore written once and comes back as a single
 * shared instance. Each top-level writeToParcel or createFromParcel call creates its own
 * collection, so this tracking never spans separate parcels.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookingTrips$$Parcelable
            implements Parcelable, ParcelWrapper<BookingTrips>
{


    /**
     * Static entry point Android uses to turn parcel bytes back into a wrapped BookingTrips.
     */
    public static final BookingTrips$$Parcelable.Creator<BookingTrips$$Parcelable> CREATOR = new Creator<BookingTrips$$Parcelable>() {


        public BookingTrips$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingTrips$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Array factory required by Parcelable.Creator; the slots are left null.
        public BookingTrips$$Parcelable[] newArray(int size) {
            return new BookingTrips$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The BookingTrips being wrapped: the source for writeToParcel and the result of getParcel.
     */
    public BookingTrips bookingTrips$$0;

    public BookingTrips$$Parcelable(BookingTrips bookingTrips$$2) {
        bookingTrips$$0 = bookingTrips$$2;
    }

    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bookingTrips$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BookingTrips bookingTrips$$1, Parcel parcel$$1, int flags$$Parcelable$$0, IdentityCollection identityMap$$Parcelable$$0) {
        int identity$$Parcelable$$0 = identityMap$$Parcelable$$0 .getKey(bookingTrips$$1);
        // Any index other than -1 means the object was already written in this operation, so a
        // back-reference replaces a second copy of its fields.
        if (identity$$Parcelable$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$Parcelable$$0);
        } else {
            // New instance: register it and write its index before the fields
            // Index equals list size minus one after the add, so the first object is 0.
            parcel$$1 .writeInt(identityMap$$Parcelable$$0.put(bookingTrips$$1));
            // The order booking, item_type, link, id is the wire format; read must consume the
            // same types in the same order or every later value shifts.
            parcel$$1 .writeLong(bookingTrips$$1 .booking);
            parcel$$1 .writeString(bookingTrips$$1 .item_type);
            // Parcel has no plain boolean write here, so link goes out as 1 or 0; read treats only
            // 1 as true.
            parcel$$1 .writeInt(bookingTrips$$1 .link ? 1 : 0);
            parcel$$1 .writeLong(bookingTrips$$1 .id);
        }
    }

    public BookingTrips getParcel() {
        return bookingTrips$$0;
    }

    public static BookingTrips read(Parcel parcel$$2, IdentityCollection identityMap$$Parcelable$$1) {
        int identity$$Parcelable$$1 = parcel$$2 .readInt();
        if (identityMap$$Parcelable$$1 .containsKey(identity$$Parcelable$$1)) {
            // A reserved identity has no completed object yet, so the read cannot resolve it and
            // fails.
            if (identityMap$$Parcelable$$1 .isReserved(identity$$Parcelable$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BookingTrips) identityMap$$Parcelable$$1 .get(identity$$Parcelable$$1));
        }
        // The slot is taken and filled with an empty BookingTrips before the fields are read.
        int identity$$Parcelable$$2 = identityMap$$Parcelable$$1 .reserve();
        BookingTrips bookingTrips$$3 = new BookingTrips();
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$2, bookingTrips$$3);
        bookingTrips$$3 .booking = parcel$$2 .readLong();
        bookingTrips$$3 .item_type = parcel$$2 .readString();
        bookingTrips$$3 .link = (parcel$$2 .readInt()==1);
        bookingTrips$$3 .id = parcel$$2 .readLong();
        // Stored under the identity from the parcel, so later back-references to that number
        // resolve to this instance.
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$1, bookingTrips$$3);
        return bookingTrips$$3;
    }

}
