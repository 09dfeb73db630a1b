/*
 * Wraps a RequestCheckAvailability so it can be passed in a Parcel. After an identity int, write
 * puts targetBookingDate, then the bookingsToCheck list, then the currencies list. Each list is a
 * size int (-1 for null) followed by its elements, and read rebuilds them in that order as
 * ArrayLists. BookingsToCheck elements go through BookingsToCheck$$Parcelable with the shared
 * IdentityCollection, so the same booking object listed twice is written once and restored as one
 * instance. writeToParcel and CREATOR each start a new collection.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class RequestCheckAvailability$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability>
{

    /**
     * The wrapped request; getParcel returns this reference.
     */
    public com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability requestCheckAvailability;

    public RequestCheckAvailability$$Parcelable(com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability requestCheckAvailability) {
        this.requestCheckAvailability = requestCheckAvailability;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(requestCheckAvailability, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability requestCheckAvailability, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // index of an instance written before, or -1
        int identity = identityCollection.getKey(requestCheckAvailability);
        // Already written in this payload, so only the identity is sent.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection.put(requestCheckAvailability));
            parcel .writeString(requestCheckAvailability.targetBookingDate);
            // A null list is sent as -1 with no elements, while an empty list sends 0. The reader
            // turns these back into null and an empty list, so the two stay distinct.
            if (requestCheckAvailability.bookingsToCheck == null) {
                parcel.writeInt(-1);
            } else {
                // For two bookings the payload is 2 followed by two nested entries, each starting
                // with its own identity int.
                parcel.writeInt(requestCheckAvailability.bookingsToCheck.size());
                Iterator<com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck> bookingsIterator = requestCheckAvailability.bookingsToCheck.iterator();
                while (bookingsIterator.hasNext()) {
                    BookingsToCheck$$Parcelable.write(bookingsIterator.next(), parcel, flags, identityCollection);
                }
            }
            if (requestCheckAvailability.currencies == null) {
                parcel.writeInt(-1);
            } else {
                // Strings are written as they are, without identities; for the currencies EUR and
                // USD the payload is 2, EUR, USD.
                parcel.writeInt(requestCheckAvailability.currencies.size());
                Iterator<java.lang.String> currenciesIterator = requestCheckAvailability.currencies.iterator();
                while (currenciesIterator.hasNext()) {
                    parcel.writeString(currenciesIterator.next());
                }
            }
        }
    }

    public static com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A seen identity returns the stored request, or throws if its slot is still only
        // reserved.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability) identityCollection.get(identity);
        } else {
            // reserve a slot first so that instance loops can be detected
            int reservation = identityCollection.reserve();
            com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability requestCheckAvailability = new com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability();
            // The instance holds its slot before any nested booking is read, so a nested reference
            // back to it resolves to this object.
            identityCollection.put(reservation, requestCheckAvailability);
            requestCheckAvailability.targetBookingDate = parcel.readString();
            java.util.ArrayList<com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck> bookings;
            int bookingsSize = parcel.readInt();
            // Any negative size means null, not just -1.
            if (bookingsSize < 0) {
                bookings = null;
            } else {
                // The size sets the initial capacity; each loop pass consumes one nested booking
                // entry in the writer's order.
                bookings = new ArrayList<BookingsToCheck>(bookingsSize);
                for (int i = 0; (i < bookingsSize); i++) {
                    bookings.add(BookingsToCheck$$Parcelable.read(parcel, identityCollection));
                }
            }
            requestCheckAvailability.bookingsToCheck = bookings;
            java.util.ArrayList<java.lang.String> currencies;
            int currenciesSize = parcel.readInt();
            // The same null rule applies to currencies; a size of 0 yields an empty list.
            if (currenciesSize < 0) {
                currencies = null;
            } else {
                currencies = new ArrayList<String>(currenciesSize);
                for (int i = 0; (i < currenciesSize); i++) {
                    currencies.add(parcel.readString());
                }
            }
            requestCheckAvailability.currencies = currencies;
            // Binds the writer's identity to the finished request for later back-references in
            // this payload.
            identityCollection.put(identity, requestCheckAvailability);
            return requestCheckAvailability;
        }
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability$$Parcelable> CREATOR  = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability$$Parcelable[size];
        }

        public com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read uses a new IdentityCollection.
            return new com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    public com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability getParcel() {
        return requestCheckAvailability;
    }

}
