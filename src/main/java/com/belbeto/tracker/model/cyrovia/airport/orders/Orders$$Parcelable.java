/*
 * Copies an Orders, which holds two lists of OrderObject, into an Android Parcel and back as a
 * Parceler ParcelWrapper. write and read both handle orders_open and then orders_close. Each list
 * is stored as a count followed by its elements, and each element goes through the static
 * OrderObject$$Parcelable methods. The top-level call passes one IdentityCollection down through
 * every element, so an order shared between the lists is written once and comes back as one
 * instance. The count -1 keeps a null list apart from an empty one.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Orders$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.Orders>
{

    /**
     * The wrapped Orders; writeToParcel serializes it from here and getParcel returns it.
     */
    public com.belbeto.tracker.model.cyrovia.airport.orders.Orders orders$$0;
    public final static Creator<com.belbeto.tracker.model.cyrovia.airport.orders.Orders$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.airport.orders.Orders$$Parcelable>() {


        // A fresh IdentityCollection for each unmarshal. It is shared with every nested OrderObject read.
        public Orders$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new Orders$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.Orders$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public Orders$$Parcelable[] newArray(int size) {
            return new Orders$$Parcelable[size] ;
        }

    }
    ;

    public Orders$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.Orders orders$$2) {
        orders$$0 = orders$$2;
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.airport.orders.Orders getParcel() {
        return orders$$0;
    }

    public void writeToParcel(Parcel parcel$$9, int flags) {
        com.belbeto.tracker.model.cyrovia.airport.orders.Orders$$Parcelable.write(orders$$0, parcel$$9, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.Orders orders$$1, Parcel parcel$$9, int flags, IdentityCollection identityMap$$1) {
        // -1 means this collection has not yet seen the Orders instance.
        int identity$$1 = identityMap$$1 .getKey(orders$$1);
        if (identity$$1 != -1) {
            parcel$$9 .writeInt(identity$$1);
        } else {
            // The key is written before both lists so that read can register the Orders before it
            // rebuilds its elements.
            parcel$$9 .writeInt((identityMap$$1.put(orders$$1)));
            // A null list is written as the count -1 so that read can restore null rather than an
            // empty list.
            if ((orders$$1.orders_open) == null) {
                parcel$$9 .writeInt(-1);
            } else {
                // Otherwise the size goes first and then each element. A list of two orders writes
                // 2 and then two OrderObject records, while an empty list writes only 0.
                parcel$$9 .writeInt(((java.util.List) orders$$1.orders_open).size());
                Iterator<OrderObject> iterator$$1 = ((java.util.List) orders$$1.orders_open).iterator();
                while (iterator$$1 .hasNext()) {
                    // Passing identityMap$$1 on lets an order that already appeared earlier be
                    // written as a bare key.
                    OrderObject$$Parcelable.write(((OrderObject)iterator$$1 .next()), parcel$$9, flags, identityMap$$1);
                }
            }
            // orders_close uses the same encoding and must come after orders_open, because read
            // expects that order.
            if ((orders$$1.orders_close) == null) {
                parcel$$9 .writeInt(-1);
            } else {
                parcel$$9 .writeInt(((java.util.List) orders$$1.orders_close).size());
                Iterator<OrderObject> iterator$$1 = ((java.util.List) orders$$1.orders_close).iterator();
                while (iterator$$1 .hasNext()) {
                    OrderObject$$Parcelable.write(((OrderObject)iterator$$1 .next()), parcel$$9, flags, identityMap$$1);
                }
            }
        }
    }

    /**
     * Reverses write: it reads the identity int, then either returns the Orders already rebuilt or
     * reads both lists in the order they were written.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.orders.Orders read(Parcel parcel$$9, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$9 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A reserved identity means this Orders is still being built, so read throws instead
            // of returning a partial object.
            if (identityMap$$3 .isReserved(identity$$3)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.airport.orders.Orders) (identityMap$$3 .get(identity$$3)));
            }
        } else {
            // The Orders is registered under a reserved key before its lists are read, and under
            // the parcel's identity once both are set.
            int key$$5 = identityMap$$3 .reserve();
            com.belbeto.tracker.model.cyrovia.airport.orders.Orders orders$$3 = new com.belbeto.tracker.model.cyrovia.airport.orders.Orders();
            identityMap$$3 .put(key$$5 , orders$$3);
            List<OrderObject> list$$5 = null;
            // A negative count gives null, 0 gives an empty ArrayList, and n reads exactly n
            // OrderObject records, so a count of 3 consumes three records.
            int int$$10 = parcel$$9 .readInt();
            if (int$$10 < 0) {
                list$$5 = null;
            } else {
                // The capacity is set to the count, so filling the list never grows it.
                list$$5 = new java.util.ArrayList<OrderObject>(int$$10);
                int int$$11 = 0;
                while (int$$11 < int$$10) {
                    // The shared identityMap$$3 lets a back-reference inside the list resolve to
                    // an order already read.
                    list$$5 .add(OrderObject$$Parcelable.read(parcel$$9, identityMap$$3));
                    int$$11 = (int$$11 + 1);
                }
            }
            orders$$3 .orders_open = list$$5;
            List<OrderObject> list$$7 = null;
            // The second count belongs to orders_close. It can only be read after every record of
            // orders_open has been consumed.
            int int$$14 = parcel$$9 .readInt();
            if (int$$14 < 0) {
                list$$7 = null;
            } else {
                list$$7 = new java.util.ArrayList<OrderObject>(int$$14);
                int int$$15 = 0;
                while (int$$15 < int$$14) {
                    list$$7 .add(OrderObject$$Parcelable.read(parcel$$9, identityMap$$3));
                    int$$15 = (int$$15 + 1);
                }
            }
            orders$$3 .orders_close = list$$7;
            // The Orders is registered under the identity it was written with, so later
            // back-references to it resolve to this instance.
            identityMap$$3 .put(identity$$3 , orders$$3);
            return orders$$3;
        }
    }

}
