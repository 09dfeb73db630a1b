/*
 * Copies a PickupOptions into an Android Parcel and back as a Parceler ParcelWrapper.
 * writeToParcel and CREATOR start a new IdentityCollection and hand it to the static write and
 * read, which callers may also share across nested objects. Each record is an identity int,
 * followed by name and id the first time the collection sees the instance. read must take those
 * fields in the order write put them.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class PickupOptions$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions>
{

    /**
     * The wrapped option: set by the constructor, returned by getParcel and serialized by
     * writeToParcel.
     */
    public com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions pickupOptions$$0;
    /**
     * Android finds this static field by name when it unmarshals the wrapper.
     */
    public final static Creator<com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions$$Parcelable>() {


        // A new IdentityCollection for each unmarshal.
        public PickupOptions$$Parcelable createFromParcel(Parcel parcel$$32) {
            return new PickupOptions$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions$$Parcelable.read(parcel$$32, new IdentityCollection()));
        }

        public PickupOptions$$Parcelable[] newArray(int size) {
            return new PickupOptions$$Parcelable[size] ;
        }

    }
    ;

    public PickupOptions$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions pickupOptions$$2) {
        pickupOptions$$0 = pickupOptions$$2;
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions getParcel() {
        return pickupOptions$$0;
    }

    public void writeToParcel(Parcel parcel$$31, int flags) {
        com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions$$Parcelable.write(pickupOptions$$0, parcel$$31, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions pickupOptions$$1, Parcel parcel$$31, int flags, IdentityCollection identityMap$$1) {
        // -1 means the collection has not yet seen this instance.
        int identity$$1 = identityMap$$1 .getKey(pickupOptions$$1);
        // An instance written again is written as its key alone, and read then returns the object
        // it already rebuilt.
        if (identity$$1 != -1) {
            parcel$$31 .writeInt(identity$$1);
        } else {
            // The new key is written first. name is written before id, and read has to follow that
            // order.
            parcel$$31 .writeInt((identityMap$$1.put(pickupOptions$$1)));
            parcel$$31 .writeString(pickupOptions$$1.name);
            parcel$$31 .writeInt(pickupOptions$$1.id);
        }
    }

    public static com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions read(Parcel parcel$$31, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$31 .readInt();
        // If this identity is already registered, read returns the existing option and reads no
        // fields.
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A known identity that is still only reserved means the object is not finished yet,
            // so read throws.
            if (identityMap$$3 .isReserved(identity$$3)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions) (identityMap$$3 .get(identity$$3)));
            }
        } else {
            // The object is registered under a reserved key before its fields are read and under
            // the parcel's identity once they are set.
            int key$$5 = identityMap$$3 .reserve();
            com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions pickupOptions$$3 = new com.belbeto.tracker.model.cyrovia.airport.orders.PickupOptions();
            identityMap$$3 .put(key$$5 , pickupOptions$$3);
            pickupOptions$$3 .name = parcel$$31 .readString();
            pickupOptions$$3 .id = parcel$$31 .readInt();
            identityMap$$3 .put(identity$$3 , pickupOptions$$3);
            return pickupOptions$$3;
        }
    }

}
