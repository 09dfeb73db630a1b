/*
 * Copies a RequestMessageCreate into an Android Parcel and back as a Parceler ParcelWrapper.
 * writeToParcel and CREATOR start a new IdentityCollection, and the static write and read record
 * each instance once under an identity int. A full record is that int followed by comment as a
 * string and order_id as a long. read reverses write, so the two methods must keep that order.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class RequestMessageCreate$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate>
{

    /**
     * The wrapped request: the constructor sets it, getParcel returns it and writeToParcel
     * serializes it.
     */
    public com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate requestMessageCreate$$0;
    /**
     * Android looks this static field up by name to rebuild the wrapper from a parcel.
     */
    public final static Creator<com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate$$Parcelable>() {


        // A fresh IdentityCollection for each unmarshal keeps identity ints local to one parcel.
        public RequestMessageCreate$$Parcelable createFromParcel(Parcel parcel$$14) {
            return new RequestMessageCreate$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate$$Parcelable.read(parcel$$14, new IdentityCollection()));
        }

        public RequestMessageCreate$$Parcelable[] newArray(int size) {
            return new RequestMessageCreate$$Parcelable[size] ;
        }

    }
    ;

    public RequestMessageCreate$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate requestMessageCreate$$2) {
        requestMessageCreate$$0 = requestMessageCreate$$2;
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate getParcel() {
        return requestMessageCreate$$0;
    }

    public void writeToParcel(Parcel parcel$$13, int flags) {
        com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate$$Parcelable.write(requestMessageCreate$$0, parcel$$13, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate requestMessageCreate$$1, Parcel parcel$$13, int flags, IdentityCollection identityMap$$1) {
        // -1 means this instance is new to the collection.
        int identity$$1 = identityMap$$1 .getKey(requestMessageCreate$$1);
        // An instance that was already written is written as its key alone and is resolved to the
        // same object on read.
        if (identity$$1 != -1) {
            parcel$$13 .writeInt(identity$$1);
        } else {
            // The new key is written first. comment and then order_id follow, and order_id is a
            // long, so read must use readLong in the same place.
            parcel$$13 .writeInt((identityMap$$1.put(requestMessageCreate$$1)));
            parcel$$13 .writeString(requestMessageCreate$$1.comment);
            parcel$$13 .writeLong(requestMessageCreate$$1.order_id);
        }
    }

    /**
     * Reverses write: it reads the identity int first and reads the two fields only when the
     * identity is new.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate read(Parcel parcel$$13, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$13 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A reserved identity means the request is still being built, and read throws instead
            // of returning it.
            if (identityMap$$3 .isReserved(identity$$3)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate) (identityMap$$3 .get(identity$$3)));
            }
        } else {
            // The request is registered under a reserved key before its fields are read and under
            // the parcel's identity after they are set.
            int key$$5 = identityMap$$3 .reserve();
            com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate requestMessageCreate$$3 = new com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate();
            identityMap$$3 .put(key$$5 , requestMessageCreate$$3);
            requestMessageCreate$$3 .comment = parcel$$13 .readString();
            requestMessageCreate$$3 .order_id = parcel$$13 .readLong();
            identityMap$$3 .put(identity$$3 , requestMessageCreate$$3);
            return requestMessageCreate$$3;
        }
    }

}
