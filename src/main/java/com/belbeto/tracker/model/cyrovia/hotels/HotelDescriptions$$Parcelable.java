/*
 * Parcels a HotelDescriptions, whose only content is one nested HotelDescription. write records
 * this object's index and then delegates to HotelDescription$$Parcelable.write with the same
 * identity collection. read mirrors that: it takes the outer index and lets the HotelDescription
 * reader consume the nested record. The outer object and everything inside the description
 * therefore draw indices from one sequence, and both readers must stay in step with their writers.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelDescriptions$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptions> {

  /**
   * The wrapped model; getParcel returns it.
   */
  public com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptions hotelDescriptions$$0;

  public HotelDescriptions$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptions descriptions) {
    hotelDescriptions$$0 = descriptions;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection is used per top-level write and passed to the nested write, so both levels share
    // one index sequence.
    write(hotelDescriptions$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The record is this object's index followed by the whole nested description record. If this
   * outer object was already written in the pass, only its index is sent and the description is
   * skipped.
   */
  public static void write(HotelDescriptions descriptions, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(descriptions);
    if (identity != -1) {
      // Instance already written: only its index goes to the parcel
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(descriptions));
      HotelDescription$$Parcelable.write(descriptions.description, parcel, flags, identityMap);
    }
  }

  /**
   * A repeated outer index returns the earlier object without reading a nested record, because
   * write sent none in that case.
   */
  public static HotelDescriptions read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Known index: a reserved one means the instance is still being built
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelDescriptions) identityMap.get(identity);
    }
    // The outer instance is registered before the nested read, which then takes the next index
    // from the same collection.
    int reservation = identityMap.reserve();
    HotelDescriptions descriptions = new HotelDescriptions();
    identityMap.put(reservation, descriptions);
    descriptions.description = HotelDescription$$Parcelable.read(parcel, identityMap);
    // The completed instance is stored under the index the parcel carried, so a later occurrence
    // resolves to it.
    identityMap.put(identity, descriptions);
    return descriptions;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptions getParcel() {
    return hotelDescriptions$$0;
  }

  /**
   * Android locates this static field by name.
   */
  public static final Parcelable.Creator<HotelDescriptions$$Parcelable> CREATOR = new Parcelable.Creator<HotelDescriptions$$Parcelable>() {
    @Override
    public HotelDescriptions$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh IdentityCollection per top-level read, mirroring writeToParcel.
      return new HotelDescriptions$$Parcelable(HotelDescriptions$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HotelDescriptions$$Parcelable[] newArray(int size) {
      // The array starts filled with nulls.
      return new HotelDescriptions$$Parcelable[size];
    }
  };
}
