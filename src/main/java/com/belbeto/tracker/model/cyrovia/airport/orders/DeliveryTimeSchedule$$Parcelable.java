/*
 * Moves a DeliveryTimeSchedule across an Android Parcel using the Parceler wrapper contract.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write and read methods, which an enclosing wrapper can also call with its own collection. write
 * always puts an identity id first, and adds the close, day and open strings only the first time
 * it meets an instance. read consumes the same sequence and returns the cached object for an id it
 * already knows. The string order in write and read must match exactly, because the parcel carries
 * no field names.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DeliveryTimeSchedule$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule>
{

  public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each unparcel starts with a fresh IdentityCollection, so repeated references are matched only within this
      // one parcel.
      return new com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule$$Parcelable[size];
    }

  };
  public com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule deliveryTimeSchedule$$0;

  public DeliveryTimeSchedule$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule deliveryTimeSchedule$$2) {
    deliveryTimeSchedule$$0 = deliveryTimeSchedule$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write, matching what createFromParcel expects on the other side.
    write(deliveryTimeSchedule$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Public and static so an enclosing type's write can pass its own IdentityCollection and share it.
   */
  public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule deliveryTimeSchedule$$2, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey answers -1 for an instance this collection has not met yet, so a second reference to
    // the same object in one parcel writes only its id and no strings.
    int identity = identityMap.getKey(deliveryTimeSchedule$$2);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(deliveryTimeSchedule$$2));
      // Parcel.writeString accepts null and readString gives it back, so a missing close, day or
      // open survives the round trip as null.
      parcel.writeString(deliveryTimeSchedule$$2.close);
      parcel.writeString(deliveryTimeSchedule$$2.day);
      parcel.writeString(deliveryTimeSchedule$$2.open);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule getParcel() {
    return deliveryTimeSchedule$$0;
  }

  public static com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity1 = parcel.readInt();
    if (identityMap.containsKey(identity1)) {
      // A slot that is reserved but holds no instance yet means the stream points back at an
      // object still being built, so reading cannot continue.
      if (identityMap.isReserved(identity1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule) identityMap.get(identity1);
    } else {
      // The slot is reserved and then filled with the empty instance before any field is read, so
      // the id already resolves while construction is in progress.
      int id$0 = identityMap.reserve();
      com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule deliveryTimeSchedule$$1 = new com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule();
      identityMap.put(id$0, deliveryTimeSchedule$$1);
      deliveryTimeSchedule$$1.close = parcel.readString();
      deliveryTimeSchedule$$1.day = parcel.readString();
      deliveryTimeSchedule$$1.open = parcel.readString();
      com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule deliveryTimeSchedule$$0 = deliveryTimeSchedule$$1;
      // Registering the instance under the id read from the stream lets later reads of that id
      // return this object instead of building a copy.
      identityMap.put(identity1, deliveryTimeSchedule$$0);
      return deliveryTimeSchedule$$0;
    }
  }

}
