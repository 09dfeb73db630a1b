/*
 * Carries an OrderDetail through an Android Parcel: an identity id, then the scalar fields, then
 * the items list as a count followed by each OrderItem, and last the status string. The CREATOR
 * and writeToParcel create the IdentityCollection, and the static read and write accept one from
 * the caller so nested objects share it. A count of -1 marks a null list, so null and empty lists
 * stay distinct. read must consume values in exactly the order write produces them, because
 * nothing in the parcel names the fields.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for OrderDetail with a nested OrderItem list, all through one IdentityCollection.
 */
public class OrderDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail>
{

  /**
   * Android looks up this static CREATOR by name when it rebuilds the wrapper.
   */
  public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Fresh IdentityCollection per call; every OrderItem in the list is read through it.
      return new com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail$$Parcelable[size];
    }

  };
  public com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail orderDetail$$0;

  public OrderDetail$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail orderDetail$$2) {
    orderDetail$$0 = orderDetail$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Fresh IdentityCollection per top-level write, shared with the OrderItem writes.
    write(orderDetail$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail orderDetail$$2, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this detail has not been written through this collection yet. Any other value is
    // its existing id, which is written alone.
    int identity = identityMap.getKey(orderDetail$$2);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new id, and it is written before the fields so read can register the
      // rebuilt object under it.
      parcel.writeInt(identityMap.put(orderDetail$$2));
      parcel.writeDouble(orderDetail$$2.total);
      parcel.writeInt(orderDetail$$2.unreadComments);
      parcel.writeString(orderDetail$$2.address);
      parcel.writeInt(orderDetail$$2.quantity);
      parcel.writeString(orderDetail$$2.image_map);
      parcel.writeString(orderDetail$$2.pickup_at);
      parcel.writeString(orderDetail$$2.name);
      parcel.writeString(orderDetail$$2.currency);
      parcel.writeLong(orderDetail$$2.id);
      // -1 stands for a null list. For example, two items write the count 2 followed by two
      // OrderItem records, and an empty list writes 0 with no records.
      if (orderDetail$$2.items == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(orderDetail$$2.items.size());
        for (java.util.Iterator iter = orderDetail$$2.items.iterator(); iter.hasNext();) {
          // Each item goes through the shared identityMap, so a single OrderItem instance that
          // appears twice in the list is written in full only once.
          com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem$$Parcelable.write((com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem) iter.next(), parcel, flags, identityMap);
        }
      }
      // status follows the list, so read can only reach it after consuming every item record.
      parcel.writeString(orderDetail$$2.status);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that no file descriptors are in the parcel.
    return 0;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail getParcel() {
    return orderDetail$$0;
  }

  public static com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity1 = parcel.readInt();
    if (identityMap.containsKey(identity1)) {
      if (identityMap.isReserved(identity1)) {
        // A known id that is still only reserved refers to an object whose reading has not
        // finished, so the method throws instead of returning it.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail) identityMap.get(identity1);
    } else {
      // The empty detail is reserved and stored before its fields and items are read, so its id
      // resolves while construction is in progress.
      int id$0 = identityMap.reserve();
      com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail orderDetail$$1 = new com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail();
      identityMap.put(id$0, orderDetail$$1);
      orderDetail$$1.total = parcel.readDouble();
      orderDetail$$1.unreadComments = parcel.readInt();
      orderDetail$$1.address = (parcel.readString());
      orderDetail$$1.quantity = parcel.readInt();
      orderDetail$$1.image_map = (parcel.readString());
      orderDetail$$1.pickup_at = (parcel.readString());
      orderDetail$$1.name = (parcel.readString());
      orderDetail$$1.currency = (parcel.readString());
      orderDetail$$1.id = parcel.readLong();
      java.util.ArrayList arrayList$$0;
      int count$$0 = parcel.readInt();
      // Any negative count rebuilds a null list. A count of 0 gives an empty ArrayList, and a
      // count of 3 reads three OrderItem records in order.
      if (count$$0 < 0) {
        arrayList$$0 = null;
      } else {
        // The list is created with the count as its capacity, so adding the items does not grow
        // it.
        arrayList$$0 = new java.util.ArrayList(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0 = i$$0 + 1) {
          com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem orderItem$$0 = com.belbeto.tracker.model.cyrovia.airport.orders.OrderItem$$Parcelable.read(parcel, identityMap);
          arrayList$$0.add(orderItem$$0);
        }
      }
      orderDetail$$1.items = (arrayList$$0);
      orderDetail$$1.status = parcel.readString();
      com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail orderDetail$$0 = orderDetail$$1;
      // The detail is registered under the id from the stream, so a later reference to that id in
      // the same parcel returns this instance.
      identityMap.put(identity1, orderDetail$$0);
      return orderDetail$$0;
    }
  }

}
