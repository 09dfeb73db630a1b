/*
 * Parcels a HotelImageInfo, which is a name and a URI string, for Parceler. Besides the wrapper
 * entry points, the HotelDescription parceler calls the static write and read directly with its
 * own collection. An image instance listed twice in one description is therefore written once in
 * full and restored as one shared object.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelImageInfo$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelImageInfo> {

  /**
   * The wrapped model, returned by getParcel.
   */
  public com.belbeto.tracker.model.cyrovia.hotels.HotelImageInfo hotelImageInfo$$0;

  public HotelImageInfo$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.HotelImageInfo info) {
    hotelImageInfo$$0 = info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write, so indices are shared only within this one write.
    write(hotelImageInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The record is the index, then name, then uri; read takes them back in that order.
   */
  public static void write(HotelImageInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(info);
    if (identity != -1) {
      // Instance already written: only its index goes to the parcel
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(info));
      parcel.writeString(info.name);
      parcel.writeString(info.uri);
    }
  }

  /**
   * A seen index returns the existing object and reads no strings, matching write, which sent only
   * the index.
   */
  public static HotelImageInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Known index: a reserved one means the instance is still being built
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelImageInfo) identityMap.get(identity);
    }
    // The instance is registered before its strings are read, then stored under the parcel's index
    // once complete.
    int reservation = identityMap.reserve();
    HotelImageInfo info = new HotelImageInfo();
    identityMap.put(reservation, info);
    info.name = parcel.readString();
    info.uri = parcel.readString();
    identityMap.put(identity, info);
    return info;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.hotels.HotelImageInfo getParcel() {
    return hotelImageInfo$$0;
  }

  /**
   * Android looks up this static field by name.
   */
  public static final Parcelable.Creator<HotelImageInfo$$Parcelable> CREATOR = new Parcelable.Creator<HotelImageInfo$$Parcelable>() {
    @Override
    public HotelImageInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Reads with its own fresh IdentityCollection, mirroring writeToParcel.
      return new HotelImageInfo$$Parcelable(HotelImageInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HotelImageInfo$$Parcelable[] newArray(int size) {
      return new HotelImageInfo$$Parcelable[size];
    }
  };
}
