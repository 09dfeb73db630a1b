/*
 * Carries a GastronomyItem through an Android Parcel: an identity id comes first, then the item's
 * scalar fields, and finally its category. The category is handed to
 * CategoryItemDelivery$$Parcelable with the same IdentityCollection, so one collection covers the
 * whole item. The boxed price is preceded by a presence marker so that null can be told apart from
 * a number. Any change to the field order in write must be mirrored in read, or every later value
 * is read from the wrong position.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class GastronomyItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem>
{

  /**
   * Android looks up this static CREATOR by name to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Fresh IdentityCollection per call; its category is read through the same map.
      return new com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem$$Parcelable[size];
    }

  };
  public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem gastronomyItem$$0;

  public GastronomyItem$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem gastronomyItem$$2) {
    gastronomyItem$$0 = gastronomyItem$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Fresh IdentityCollection per top-level write; it is handed on to the category write.
    write(gastronomyItem$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * This is static and takes the collection as an argument, so a wrapper that holds GastronomyItem
   * instances can share its own IdentityCollection with it.
   */
  public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem gastronomyItem$$2, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an item not yet written through this collection, and any other value is
    // an id already sent, which is written alone.
    int identity = identityMap.getKey(gastronomyItem$$2);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(gastronomyItem$$2));
      parcel.writeLong(gastronomyItem$$2.itemId);
      parcel.writeString(gastronomyItem$$2.image);
      parcel.writeInt(gastronomyItem$$2.quantity);
      // A nullable Double needs a marker. For example, price 4.5 writes the int 1 and then 4.5,
      // while null writes only -1 and no double.
      if (gastronomyItem$$2.price == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(gastronomyItem$$2.price);
      }
      parcel.writeString(gastronomyItem$$2.name);
      parcel.writeString(gastronomyItem$$2.description);
      parcel.writeString(gastronomyItem$$2.currency);
      parcel.writeString(gastronomyItem$$2.comment);
      parcel.writeLong(gastronomyItem$$2.id);
      // Category goes last with the shared IdentityCollection, so nested writes see the same map.
      com.belbeto.tracker.model.cyrovia.airport.orders.CategoryItemDelivery$$Parcelable.write(gastronomyItem$$2.category, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem getParcel() {
    return gastronomyItem$$0;
  }

  public static com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity1 = parcel.readInt();
    if (identityMap.containsKey(identity1)) {
      // Throws when the id names a slot that is reserved but not yet filled, which means a
      // reference to an object still under construction.
      if (identityMap.isReserved(identity1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem) identityMap.get(identity1);
    } else {
      // The reserved slot is filled with the new empty item before its fields are read, so the
      // item is registered by id while its category is being read.
      int id$0 = identityMap.reserve();
      com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem gastronomyItem$$1 = new com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem();
      identityMap.put(id$0, gastronomyItem$$1);
      gastronomyItem$$1.itemId = parcel.readLong();
      gastronomyItem$$1.image = (parcel.readString());
      gastronomyItem$$1.quantity = parcel.readInt();
      // This mirrors the price marker: any negative marker yields null and reads no double,
      // otherwise the next double becomes the price.
      int int$0 = parcel.readInt();
      gastronomyItem$$1.price = ((int$0 < 0) ? null : parcel.readDouble());
      gastronomyItem$$1.name = (parcel.readString());
      gastronomyItem$$1.description = (parcel.readString());
      gastronomyItem$$1.currency = (parcel.readString());
      gastronomyItem$$1.comment = parcel.readString();
      gastronomyItem$$1.id = parcel.readLong();
      // The category is read last, matching its position in write, and it reuses identityMap
      // rather than starting a new collection.
      gastronomyItem$$1.category = com.belbeto.tracker.model.cyrovia.airport.orders.CategoryItemDelivery$$Parcelable.read(parcel, identityMap);
      com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem gastronomyItem$$0 = gastronomyItem$$1;
      // Stored under the stream's id so that later references to the same id in this parcel
      // resolve to this instance.
      identityMap.put(identity1, gastronomyItem$$0);
      return gastronomyItem$$0;
    }
  }

}
