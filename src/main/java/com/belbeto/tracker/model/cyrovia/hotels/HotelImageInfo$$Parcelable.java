package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import k.e.a_2;
import k.e.x;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of HotelImageInfo. The layout is index, name, uri, and read must follow that same
 * order.
 */
public class HotelImageInfo$$Parcelable implements Parcelable, x<com.belbeto.tracker.model.cyrovia.hotels.HotelImageInfo> {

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
    // A fresh a_2 per top-level write, so indices are shared only within this one write.
    write(hotelImageInfo$$0, parcel, flags, new a_2());
  }

  public static void write(HotelImageInfo info, Parcel parcel, int flags, a_2 identityMap) {
    int identity = identityMap.a(info);
    if (identity != -1) {
      // Instance already written: only its index goes to the parcel
      parcel.writeInt(identity);
    } else {
      identityMap.b.add(info);
      // The index written is the position just added to identityMap.b, its size minus one.
      parcel.writeInt(identityMap.b.size() - 1);
      // Null strings pass through Parcel string writes and read back as null.
      parcel.writeString(info.name);
      parcel.writeString(info.uri);
    }
  }

  public static HotelImageInfo read(Parcel parcel, a_2 identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      // Known index: a reserved one means the instance is still being built
      if (identityMap.c(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelImageInfo) identityMap.b(identity);
    }
    int reservation = identityMap.a();
    HotelImageInfo info = new HotelImageInfo();
    // Handed to identityMap before name and uri are read, and again under the parcel index once
    // both are set.
    identityMap.a(reservation, info);
    info.name = parcel.readString();
    info.uri = parcel.readString();
    identityMap.a(identity, info);
    return info;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.hotels.HotelImageInfo getParcel() {
    return hotelImageInfo$$0;
  }

  public static final Parcelable.Creator<HotelImageInfo$$Parcelable> CREATOR = new Parcelable.Creator<HotelImageInfo$$Parcelable>() {
    @Override
    public HotelImageInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Reads with its own fresh a_2, mirroring writeToParcel.
      return new HotelImageInfo$$Parcelable(HotelImageInfo$$Parcelable.read(parcel, new a_2()));
    }

    @Override
    public HotelImageInfo$$Parcelable[] newArray(int size) {
      return new HotelImageInfo$$Parcelable[size];
    }
  };
}
