/*
 * Wraps a Price so Android can pass it in a Parcel and read it back. writeToParcel and CREATOR
 * each start a fresh IdentityCollection, so instance identities are shared only within one parcel
 * payload. The static write and read methods take the caller's collection, which lets enclosing
 * wrappers nest a Price in their own payload. write emits an identity int followed by unitType,
 * currency and value, and read must take them back in that same order.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Price$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.Price>
{

    /**
     * The wrapped instance; getParcel hands back this same reference.
     */
    public com.belbeto.tracker.model.cyrovia.lounge.Price price;

    public Price$$Parcelable(com.belbeto.tracker.model.cyrovia.lounge.Price price) {
        this.price = price;
    }

    /**
     * Returns 0 because the payload holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(price, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.lounge.Price price, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // index of an instance written before, or -1
        int identity = identityCollection.getKey(price);
        // A Price already written in this payload is sent as its identity alone, so the reader
        // returns the same object instead of a copy.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put registers the instance and returns its new index, which is written ahead of the
            // fields.
            parcel .writeInt(identityCollection.put(price));
            parcel .writeString(price.unitType);
            parcel .writeString(price.currency);
            parcel .writeFloat(price.value);
        }
    }

    public static com.belbeto.tracker.model.cyrovia.lounge.Price read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An identity the reader already knows is a back-reference; a slot still marked reserved
        // has no usable instance yet.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.lounge.Price) identityCollection.get(identity);
        } else {
            // reserve a slot first so that instance loops can be detected
            int reservation = identityCollection.reserve();
            com.belbeto.tracker.model.cyrovia.lounge.Price price = new com.belbeto.tracker.model.cyrovia.lounge.Price();
            // The new object fills its slot before any field is read, so a later reference back to
            // it resolves to this same object.
            identityCollection.put(reservation, price);
            price.unitType = parcel.readString();
            price.currency = parcel.readString();
            price.value = parcel.readFloat();
            identityCollection.put(identity, price);
            return price;
        }
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Price$$Parcelable> CREATOR  = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Price$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.lounge.Price$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.lounge.Price$$Parcelable[size];
        }

        public com.belbeto.tracker.model.cyrovia.lounge.Price$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel call uses its own IdentityCollection, matching the fresh one
            // in writeToParcel.
            return new com.belbeto.tracker.model.cyrovia.lounge.Price$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    public com.belbeto.tracker.model.cyrovia.lounge.Price getParcel() {
        return price;
    }

}
