/*
 * Copies an OrderItem into an Android Parcel and back, wrapped as a Parcelable through Parceler's
 * ParcelWrapper. writeToParcel and CREATOR each open a new IdentityCollection and pass it to the
 * static write and read methods. Other wrappers can call those methods with a collection they
 * share. Each record starts with an identity int. An instance the collection has already seen is
 * written as that int alone, and read returns the object already rebuilt under it. Otherwise
 * quantity, price and name follow in that order, and read must take them in the same order.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OrderItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem>
{

    /**
     * The wrapped item: the constructor sets it, getParcel returns it and writeToParcel serializes
     * it.
     */
    public com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem orderItem$$0;
    /**
     * Android finds this static field by name when it rebuilds the wrapper from a parcel.
     */
    public final static Creator<com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem$$Parcelable>() {


        // Each unmarshal starts its own IdentityCollection, so identity ints from another parcel never match
        // here.
        public OrderItem$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new OrderItem$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        // Returns an array of the given length with every slot null, as Parcelable.Creator
        // requires.
        public OrderItem$$Parcelable[] newArray(int size) {
            return new OrderItem$$Parcelable[size] ;
        }

    }
    ;

    public OrderItem$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem orderItem$$2) {
        orderItem$$0 = orderItem$$2;
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem getParcel() {
        return orderItem$$0;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem$$Parcelable.write(orderItem$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem orderItem$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 when this instance has not yet been written through this collection.
        int identity$$1 = identityMap$$1 .getKey(orderItem$$1);
        // This is a back-reference. If the same OrderItem is written twice with one collection,
        // the full record goes out the first time and only its key the second time.
        if (identity$$1 != -1) {
            parcel$$3 .writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key. That key goes ahead of the
            // fields so that read can register the rebuilt object under the same int.
            parcel$$3 .writeInt((identityMap$$1.put(orderItem$$1)));
            // The field order must match read exactly. If the int and double were swapped, later
            // reads would take the wrong bytes.
            parcel$$3 .writeInt(orderItem$$1.quantity);
            parcel$$3 .writeDouble(orderItem$$1.price);
            parcel$$3 .writeString(orderItem$$1.name);
        }
    }

    /**
     * Reverses write: it reads the identity int and then either returns the instance already
     * rebuilt or builds a new one from the fields that follow.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem read(Parcel parcel$$3, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$3 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // If an identity is known but only reserved, the object is still being built. Read
            // then stops with ParcelerRuntimeException and does not return it.
            if (identityMap$$3 .isReserved(identity$$3)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem) (identityMap$$3 .get(identity$$3)));
            }
        } else {
            // The new instance is put under a reserved key before its fields are read, and under
            // the parcel's identity once they are filled.
            int key$$5 = identityMap$$3 .reserve();
            com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem orderItem$$3 = new com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem();
            identityMap$$3 .put(key$$5 , orderItem$$3);
            orderItem$$3 .quantity = parcel$$3 .readInt();
            orderItem$$3 .price = parcel$$3 .readDouble();
            orderItem$$3 .name = parcel$$3 .readString();
            identityMap$$3 .put(identity$$3 , orderItem$$3);
            return orderItem$$3;
        }
    }

}
