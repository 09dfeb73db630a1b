/*
 * Wraps a BookCarCreate so it can cross Android Parcel boundaries by turning its fields into a
 * flat stream and back. write and read walk the fields in one fixed order. They hand the driver
 * info and the rules object to those types' own wrappers with the same IdentityCollection, so an
 * object met twice in one parcel is written once and afterwards referred to by its id.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, so that sharing holds only
 * within a single parcel.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;

public class BookCarCreate$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.BookCarCreate> {
    /**
     * The wrapped model object, returned unchanged by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.car.BookCarCreate bookCarCreate$$0;

    public BookCarCreate$$Parcelable(com.belbeto.tracker.model.cyrovia.car.BookCarCreate bookCarCreate) {
        this.bookCarCreate$$0 = bookCarCreate;
    }
    @Override
    public com.belbeto.tracker.model.cyrovia.car.BookCarCreate getParcel() {
        return bookCarCreate$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(bookCarCreate$$0, parcel, flags, new IdentityCollection());
    }
    /**
     * Writes an int id first. If the object was already written with this identityMap, only that
     * id goes out; otherwise put allocates a new id and the fields follow it. The field order here
     * must match read exactly, because the parcel carries no field names.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.car.BookCarCreate bookCarCreate, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(bookCarCreate);
        if(identity != -1) {parcel.writeInt(identity);}
        else { 
            parcel.writeInt(identityMap.put(bookCarCreate));
            parcel.writeString(bookCarCreate.requestedPrice);
            com.belbeto.tracker.model.cyrovia.car.CarDriverInfo$$Parcelable.write(bookCarCreate.driverInfo, parcel, flags, identityMap);
            parcel.writeLong(bookCarCreate.orderId);
            com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable.write(bookCarCreate.rulesAndRestrictions, parcel, flags, identityMap);
            parcel.writeString(bookCarCreate.specialRequest);
            parcel.writeString(bookCarCreate.selectedProgram);
            parcel.writeString(bookCarCreate.currency);
            parcel.writeLong(bookCarCreate.bookingId);
            parcel.writeString(bookCarCreate.status);
        }
    }

    /**
     * Reads the id that write put first. A known id returns the instance already built. An id that
     * is still only reserved means the stream refers back into an object whose construction has
     * not finished, and that is reported as ParcelerRuntimeException.
     */
    public static com.belbeto.tracker.model.cyrovia.car.BookCarCreate read(android.os.Parcel parcel, IdentityCollection identityMap) {int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) { if(identityMap.isReserved(identity)) { throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else { return (com.belbeto.tracker.model.cyrovia.car.BookCarCreate) identityMap.get(identity);} }
        else { com.belbeto.tracker.model.cyrovia.car.BookCarCreate bookCarCreate; int reservedId = identityMap.reserve();
            bookCarCreate = new com.belbeto.tracker.model.cyrovia.car.BookCarCreate();
            // Stores the empty instance before its fields are read, so nested entries that point
            // back to it resolve to this same object.
            identityMap.put(reservedId, bookCarCreate);
            bookCarCreate.requestedPrice = parcel.readString();
            bookCarCreate.driverInfo = com.belbeto.tracker.model.cyrovia.car.CarDriverInfo$$Parcelable.read(parcel, identityMap);
            bookCarCreate.orderId = parcel.readLong();
            bookCarCreate.rulesAndRestrictions = com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable.read(parcel, identityMap);
            bookCarCreate.specialRequest = parcel.readString();
            bookCarCreate.selectedProgram = parcel.readString();
            bookCarCreate.currency = parcel.readString();
            bookCarCreate.bookingId = parcel.readLong();
            bookCarCreate.status = parcel.readString();
            // Registers the finished object under the id read from the parcel, so later references
            // to that id in the same stream return it.
            identityMap.put(identity, bookCarCreate);
            return bookCarCreate; }
    }

    /**
     * Returns 0 because nothing that needs special handling, such as a file descriptor, is
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<BookCarCreate$$Parcelable> CREATOR = new android.os.Parcelable.Creator<BookCarCreate$$Parcelable>() {
        @Override
        public BookCarCreate$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BookCarCreate$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public BookCarCreate$$Parcelable[] newArray(int size) {
            return new BookCarCreate$$Parcelable[size];
        }
    };
}
