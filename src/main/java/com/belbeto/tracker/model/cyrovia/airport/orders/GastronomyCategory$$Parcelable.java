/*
 * Carries a GastronomyCategory through an Android Parcel as an identity id followed by imageUrl,
 * name and id. The CREATOR and writeToParcel each open their own IdentityCollection, while the
 * static read and write accept one from outside so that they can share it. The first occurrence of
 * an instance writes all of its fields, and each repeat writes only the id that put assigned. read
 * must take fields in exactly the order write emits them: string, string, long.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class GastronomyCategory$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory>
{

  /**
   * Android finds this static field by the name CREATOR when it rebuilds the wrapper from a
   * Parcel.
   */
  public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Fresh IdentityCollection per call, so sharing is only detected inside one parcel.
      return new com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory$$Parcelable[size];
    }

  };
  public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory gastronomyCategory$$0;

  public GastronomyCategory$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory gastronomyCategory$$2) {
    gastronomyCategory$$0 = gastronomyCategory$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Fresh IdentityCollection per top-level write, matching createFromParcel.
    write(gastronomyCategory$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Static so an enclosing type's write can reuse its IdentityCollection.
   */
  public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory gastronomyCategory$$2, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance is new to the collection, which selects the full-write branch below.
    int identity = identityMap.getKey(gastronomyCategory$$2);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put stores the instance and returns its new id, and that id is written ahead of the fields
      // so read can register the rebuilt object under it.
      parcel.writeInt(identityMap.put(gastronomyCategory$$2));
      parcel.writeString(gastronomyCategory$$2.imageUrl);
      parcel.writeString(gastronomyCategory$$2.name);
      // id is a primitive long, so no null marker is needed, and read takes it back with readLong
      // in the same position.
      parcel.writeLong(gastronomyCategory$$2.id);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory getParcel() {
    return gastronomyCategory$$0;
  }

  public static com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity1 = parcel.readInt();
    if (identityMap.containsKey(identity1)) {
      // An id that is known but still only reserved refers to an object whose reading has not
      // finished, so the method throws rather than return a placeholder.
      if (identityMap.isReserved(identity1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory) identityMap.get(identity1);
    } else {
      // The reserve-then-put pair makes the new empty instance reachable by id before its fields
      // are read.
      int id$0 = identityMap.reserve();
      com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory gastronomyCategory$$1 = new com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory();
      identityMap.put(id$0, gastronomyCategory$$1);
      gastronomyCategory$$1.imageUrl = parcel.readString();
      gastronomyCategory$$1.name = parcel.readString();
      gastronomyCategory$$1.id = parcel.readLong();
      com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory gastronomyCategory$$0 = gastronomyCategory$$1;
      // The instance is stored again under the id from the stream, so a later occurrence of that
      // id in the same parcel returns this very object.
      identityMap.put(identity1, gastronomyCategory$$0);
      return gastronomyCategory$$0;
    }
  }

}
