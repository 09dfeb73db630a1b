/*
 * Flattens a ResponseBookDetail into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to track object identity within one parcel. write emits an integer id, then
 * either stops because the object was already written, or writes the codes list, the scalar fields
 * and the nested Payment, Inventory and User records in a fixed order. read consumes exactly that
 * order. The same identityMap is passed down to the Code, Payment, Inventory and User helpers, so
 * an instance shared between them is written once and rebuilt as one object.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one ResponseBookDetail so it can travel as a Parcelable, for example as an Intent extra or
 * inside a Bundle.
 */
public class ResponseBookDetail$$Parcelable
    implements Parcelable, ParcelWrapper<ResponseBookDetail>
{

    public ResponseBookDetail responseBookDetail;
    /**
     * Each createFromParcel builds a new IdentityCollection, so ids only resolve against objects
     * read earlier in the same top-level read.
     */
    public static final Creator<ResponseBookDetail$$Parcelable> CREATOR = new Creator<ResponseBookDetail$$Parcelable>() {


        public ResponseBookDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new ResponseBookDetail$$Parcelable(ResponseBookDetail$$Parcelable.read(parcel, ((IdentityCollection) (new IdentityCollection()))));
        }

        public ResponseBookDetail$$Parcelable[] newArray(int size) {
            return new ResponseBookDetail$$Parcelable[size];
        }

    }
;

    public ResponseBookDetail$$Parcelable(ResponseBookDetail responseBookDetail) {
        this.responseBookDetail = responseBookDetail;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means ids start over for every parcel written through this
        // wrapper, matching the fresh collection on the reading side.
        write(responseBookDetail, parcel, flags, ((IdentityCollection) (new IdentityCollection())));
    }

    /**
     * Every write into one parcel must share this identityMap; otherwise repeated objects would be
     * written in full again and the reader's ids would not line up.
     */
    public static void write(ResponseBookDetail responseBookDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(responseBookDetail);
        if (id != -1) {
            // Already written: only its identity goes into the parcel
            parcel.writeInt(id);
        } else {
            // The id goes out before any field, so read can look it up or register the object
            // before descending into nested records.
            id = (identityMap.put(responseBookDetail));
            parcel.writeInt(id);
            // -1 marks a null list
            if (responseBookDetail.codes == null) {
                parcel.writeInt(-1);
            } else {
                // For a list of three codes this writes 3 followed by three Code records; an empty
                // list writes 0, which read turns into an empty, non-null list.
                parcel.writeInt(responseBookDetail.codes.size());
                Iterator iterator = responseBookDetail.codes.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    Code code = (Code)iterator.next();
                    Code$$Parcelable.write(code, parcel, flags, identityMap);
                } while (true);
            }
            // From here the write order is the wire format: createdAt, providerBookingId, orderId,
            // reservationTime, payment, units, confirmationId, inventory, user, bookingId, status.
            // Adding, removing or moving a field means changing read in the same way.
            parcel.writeString(responseBookDetail.createdAt);
            parcel.writeString(responseBookDetail.providerBookingId);
            parcel.writeInt(responseBookDetail.orderId);
            parcel.writeString(responseBookDetail.reservationTime);
            // Nested objects reuse identityMap, so a Payment, Inventory or User already written
            // earlier in this parcel is stored as its id alone.
            Payment$$Parcelable.write(responseBookDetail.payment, parcel, flags, identityMap);
            parcel.writeInt(responseBookDetail.units);
            parcel.writeString(responseBookDetail.confirmationId);
            Inventory$$Parcelable.write(responseBookDetail.inventory, parcel, flags, identityMap);
            User$$Parcelable.write(responseBookDetail.user, parcel, flags, identityMap);
            parcel.writeInt(responseBookDetail.bookingId);
            parcel.writeString(responseBookDetail.status);
        }
    }

    public ResponseBookDetail getParcel() {
        return responseBookDetail;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must be called at the parcel position where write placed this object, with the collection
     * shared by the rest of the read.
     */
    public static ResponseBookDetail read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an object whose fields are still being read, so reaching it
            // again means a reference back into an unfinished instance.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ResponseBookDetail)identityMap.get(id);
        }
        // Register the instance before reading its fields so reference loops are detected
        int reservation = identityMap.reserve();
        ResponseBookDetail responseBookDetail = new ResponseBookDetail();
        identityMap.put(reservation, responseBookDetail);
        // A negative count, which write produces only as -1 for a null list, yields null; 0 yields
        // an empty list.
        int count = parcel.readInt();
        Object list;
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                ((List) (list)).add(Code$$Parcelable.read(parcel, identityMap));
            }
        }
        responseBookDetail.codes = ((List) (list));
        responseBookDetail.createdAt = parcel.readString();
        responseBookDetail.providerBookingId = parcel.readString();
        responseBookDetail.orderId = parcel.readInt();
        responseBookDetail.reservationTime = parcel.readString();
        responseBookDetail.payment = Payment$$Parcelable.read(parcel, identityMap);
        responseBookDetail.units = parcel.readInt();
        responseBookDetail.confirmationId = parcel.readString();
        responseBookDetail.inventory = Inventory$$Parcelable.read(parcel, identityMap);
        responseBookDetail.user = User$$Parcelable.read(parcel, identityMap);
        responseBookDetail.bookingId = parcel.readInt();
        responseBookDetail.status = parcel.readString();
        // Maps the id read at the top to the finished object, so later records holding that id get
        // this same instance from the containsKey branch.
        identityMap.put(id, responseBookDetail);
        return responseBookDetail;
    }
}
