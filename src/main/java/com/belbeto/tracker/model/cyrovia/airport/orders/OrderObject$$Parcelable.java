/*
 * Copies an OrderObject into an Android Parcel and back as a Parceler ParcelWrapper. writeToParcel
 * and CREATOR each start their own IdentityCollection. Orders$$Parcelable calls the static write
 * and read directly and passes the one collection it uses for both of its lists. A record is an
 * identity int, and the ten fields follow only the first time the collection sees that instance.
 * read undoes write step by step, so the two methods must list the fields in the same order.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OrderObject$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject>
{

    /**
     * The wrapped order: getParcel exposes it and writeToParcel serializes it.
     */
    public com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject orderObject$$0;
    public final static Creator<com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject$$Parcelable>() {


        // A new IdentityCollection for each unmarshal. Identity ints from another parcel are never matched here.
        public OrderObject$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new OrderObject$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public OrderObject$$Parcelable[] newArray(int size) {
            return new OrderObject$$Parcelable[size] ;
        }

    }
    ;

    public OrderObject$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject orderObject$$2) {
        orderObject$$0 = orderObject$$2;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject getParcel() {
        return orderObject$$0;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject$$Parcelable.write(orderObject$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject orderObject$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // -1 means this collection has not seen the instance yet.
        int identity$$1 = identityMap$$1 .getKey(orderObject$$1);
        // An instance written again is written as its key alone. For example, one OrderObject that
        // sits in both lists of an Orders goes out in full once and then as a bare int, and read
        // hands back a single shared object.
        if (identity$$1 != -1) {
            parcel$$3 .writeInt(identity$$1);
        } else {
            // The new key comes first. The fields follow in the order total, unreadComments,
            // quantity, address, image_map, pickup_at, name, currency, id, status.
            parcel$$3 .writeInt((identityMap$$1.put(orderObject$$1)));
            parcel$$3 .writeDouble(orderObject$$1.total);
            parcel$$3 .writeInt(orderObject$$1.unreadComments);
            parcel$$3 .writeInt(orderObject$$1.quantity);
            parcel$$3 .writeString(orderObject$$1.address);
            parcel$$3 .writeString(orderObject$$1.image_map);
            parcel$$3 .writeString(orderObject$$1.pickup_at);
            parcel$$3 .writeString(orderObject$$1.name);
            parcel$$3 .writeString(orderObject$$1.currency);
            // id is a long, so it takes eight bytes, and read must use readLong at the same
            // position or every later field shifts.
            parcel$$3 .writeLong(orderObject$$1.id);
            parcel$$3 .writeString(orderObject$$1.status);
        }
    }

    public static com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject read(Parcel parcel$$3, IdentityCollection identityMap$$3) {
        // This first int is either a back-reference to an order already rebuilt or the key of a
        // full record that follows.
        int identity$$3 = parcel$$3 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A reserved identity marks an instance still under construction. Read throws rather
            // than return a half-filled order.
            if (identityMap$$3 .isReserved(identity$$3)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject) (identityMap$$3 .get(identity$$3)));
            }
        } else {
            // The order is registered under a reserved key before its ten fields are read, then
            // under the parcel's identity at the end.
            int key$$5 = identityMap$$3 .reserve();
            com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject orderObject$$3 = new com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject();
            identityMap$$3 .put(key$$5 , orderObject$$3);
            // These reads repeat write's order one for one: a double, two ints, five strings, a
            // long and a string.
            orderObject$$3 .total = parcel$$3 .readDouble();
            orderObject$$3 .unreadComments = parcel$$3 .readInt();
            orderObject$$3 .quantity = parcel$$3 .readInt();
            orderObject$$3 .address = parcel$$3 .readString();
            orderObject$$3 .image_map = parcel$$3 .readString();
            orderObject$$3 .pickup_at = parcel$$3 .readString();
            orderObject$$3 .name = parcel$$3 .readString();
            orderObject$$3 .currency = parcel$$3 .readString();
            orderObject$$3 .id = parcel$$3 .readLong();
            orderObject$$3 .status = parcel$$3 .readString();
            identityMap$$3 .put(identity$$3 , orderObject$$3);
            return orderObject$$3;
        }
    }

}
