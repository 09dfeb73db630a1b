/*
 * Writes a Transaction and the objects it holds into an Android Parcel and rebuilds them, routing
 * all four fields through one IdentityCollection per pass. The static write and read hand the
 * booking reference, search item and guests to those wrappers' static methods with that same
 * collection. Keys therefore stay unique across the whole object graph, and a shared object is
 * stored once. Field order on both sides is ref, segment, name, guests, and any change must be
 * made in write and read together.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Transaction$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Transaction>
{

    public com.belbeto.tracker.model.cyrovia.hotels.Transaction wrappedTransaction;

    public Transaction$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Transaction wrappedTransaction) {
        this.wrappedTransaction = wrappedTransaction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // One IdentityCollection is created here and passed to every nested writer for this Transaction.
        Transaction$$Parcelable.write(wrappedTransaction, parcel, flags, new IdentityCollection());
    }

    /**
     * Nested writers receive identityMap rather than a new collection. If an object reached
     * through ref, segment or guests was already written earlier in this pass, its wrapper writes
     * just its key.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Transaction transaction, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(transaction);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(transaction));
            HotelBookingRef$$Parcelable.write(transaction.ref, parcel, flags, identityMap);
            HotelSearchItem$$Parcelable.write(transaction.segment, parcel, flags, identityMap);
            parcel.writeString(transaction.name);
            Guests$$Parcelable.write(transaction.guests, parcel, flags, identityMap);
        }
    }

    public static final Parcelable.Creator<Transaction$$Parcelable> CREATOR = new Parcelable.Creator<Transaction$$Parcelable>() {


        @Override
        public Transaction$$Parcelable[] newArray(int size) {
            return new Transaction$$Parcelable[size];
        }

        @Override
        public Transaction$$Parcelable createFromParcel(Parcel parcel) {
            return new Transaction$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static com.belbeto.tracker.model.cyrovia.hotels.Transaction read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (com.belbeto.tracker.model.cyrovia.hotels.Transaction)identityMap.get(identity);
        }

        // The Transaction is registered under a reserved index before the nested reads. It is
        // stored under the key from the parcel only after guests is read, and the reads of ref,
        // segment, name and guests must follow the order used in write.
        com.belbeto.tracker.model.cyrovia.hotels.Transaction instance__ = new com.belbeto.tracker.model.cyrovia.hotels.Transaction();
        int processedIndex = identityMap.reserve();
        identityMap.put(processedIndex, instance__);
        instance__ .ref = HotelBookingRef$$Parcelable.read(parcel, identityMap);
        instance__ .segment = HotelSearchItem$$Parcelable.read(parcel, identityMap);
        instance__ .name = parcel.readString();
        instance__ .guests = Guests$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, instance__);
        return instance__;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.Transaction getParcel() {
        return wrappedTransaction;
    }

}
