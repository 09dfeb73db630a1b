/*
 * Moves a BookCancelDetail through an Android Parcel as a fixed sequence of values: note, the
 * nested Units, providerBookingId, three ints, then status. read pulls them back in that same
 * sequence. The nested Units goes through Units$$Parcelable with the same IdentityCollection, so
 * one identity numbering covers the whole tree. BookCancelResponse$$Parcelable calls the static
 * write and read when this detail sits inside a cancel response.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookCancelDetail$$Parcelable
    implements Parcelable, ParcelWrapper<BookCancelDetail>
{

    public BookCancelDetail bookCancelDetail$$0;
    public final static Creator<BookCancelDetail$$Parcelable> CREATOR = new Creator<BookCancelDetail$$Parcelable>() {


        // A new IdentityCollection for each top-level read keeps identities scoped to this parcel.
        public BookCancelDetail$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new BookCancelDetail$$Parcelable(BookCancelDetail$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public BookCancelDetail$$Parcelable[] newArray(int size) {
            return new BookCancelDetail$$Parcelable[size] ;
        }

    }
    ;

    public BookCancelDetail$$Parcelable(BookCancelDetail bookCancelDetail$$2) {
        bookCancelDetail$$0 = bookCancelDetail$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bookCancelDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BookCancelDetail bookCancelDetail$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
        // -1 marks the first sighting in this pass, so the full body follows; any other value
        // means only the identity number is emitted.
        int identity$$0 = identityMap$$0 .getKey(bookCancelDetail$$1);
        if ((identity$$0 == -1)) {
            parcel$$2 .writeInt((identityMap$$0.put(bookCancelDetail$$1)));
            parcel$$2 .writeString(bookCancelDetail$$1 .note);
            // Units is written second, so read must call Units$$Parcelable.read at the same
            // position or every later field shifts.
            Units$$Parcelable.write(bookCancelDetail$$1 .unit, parcel$$2, flags$$1, identityMap$$0);
            parcel$$2 .writeString(bookCancelDetail$$1 .providerBookingId);
            // orderId, units and bookingId are all ints, so reordering them on one side only
            // raises no error but swaps values silently: an orderId of 17 could come back as
            // units.
            parcel$$2 .writeInt(bookCancelDetail$$1 .orderId);
            parcel$$2 .writeInt(bookCancelDetail$$1 .units);
            parcel$$2 .writeInt(bookCancelDetail$$1 .bookingId);
            parcel$$2 .writeString(bookCancelDetail$$1 .status);
        } else {
            parcel$$2 .writeInt(identity$$0);
        }
    }

    public static BookCancelDetail read(Parcel parcel$$8, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$8 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BookCancelDetail) identityMap$$1 .get(identity$$1));
        }
        // The empty instance is stored under a reserved slot before unit is read, so it owns its
        // identity ahead of the nested Units.
        int existingIdentity$$0 = identityMap$$1 .reserve();
        BookCancelDetail bookCancelDetail$$3 = new BookCancelDetail();
        identityMap$$1 .put(existingIdentity$$0, bookCancelDetail$$3);
        bookCancelDetail$$3 .note = parcel$$8 .readString();
        bookCancelDetail$$3 .unit = Units$$Parcelable.read(parcel$$8, identityMap$$1);
        bookCancelDetail$$3 .providerBookingId = parcel$$8 .readString();
        bookCancelDetail$$3 .orderId = parcel$$8 .readInt();
        bookCancelDetail$$3 .units = parcel$$8 .readInt();
        bookCancelDetail$$3 .bookingId = parcel$$8 .readInt();
        bookCancelDetail$$3 .status = parcel$$8 .readString();
        // Also filing it under the parcel's identity lets later repeats of that number return this
        // instance.
        identityMap$$1 .put(identity$$1, bookCancelDetail$$3);
        return bookCancelDetail$$3;
    }

    public BookCancelDetail getParcel() {
        return bookCancelDetail$$0;
    }

}
