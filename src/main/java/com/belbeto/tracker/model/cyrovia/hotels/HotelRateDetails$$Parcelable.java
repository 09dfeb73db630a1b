/*
 * Parcels a HotelRateDetails for Parceler: a meal, an occupancy list of Pax, a price, seven
 * strings and a room. The static write and read share one identity collection with the Meal, Pax,
 * Price and Room writers and readers, so all nested objects draw indices from one sequence.
 * HotelRate's parceler calls these same static methods for each entry in its details list. read
 * must consume values in exactly the order write sends them, or every later field is misread.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelRateDetails$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails> {

  /**
   * The wrapped model, returned by getParcel.
   */
  public com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails hotelRateDetails$$0;

  public HotelRateDetails$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails details) {
    hotelRateDetails$$0 = details;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write, shared with the nested Meal, Pax, Price and Room writers.
    write(hotelRateDetails$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The order is meal, then occupancy count and records, then price, the seven strings, and room
   * last.
   */
  public static void write(HotelRateDetails details, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(details);
    if (identity != -1) {
      // Instance already written: only its index goes to the parcel
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(details));
      Meal$$Parcelable.write(details.meal, parcel, flags, identityMap);
      List<Pax> occupancy = details.occupancy;
      // A null occupancy list is written as -1 and an empty one as 0; a list with two Pax writes 2
      // and then two records.
      if (occupancy == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(occupancy.size());
        for (Pax pax : details.occupancy) {
          Pax$$Parcelable.write(pax, parcel, flags, identityMap);
        }
      }
      Price$$Parcelable.write(details.price, parcel, flags, identityMap);
      parcel.writeString(details.num);
      parcel.writeString(details.name);
      parcel.writeString(details.remark);
      parcel.writeString(details.payment);
      parcel.writeString(details.roomCode);
      parcel.writeString(details.cnx);
      parcel.writeString(details.pkg);
      Room$$Parcelable.write(details.room, parcel, flags, identityMap);
    }
  }

  /**
   * A seen index returns the existing object without reading fields, matching write, which sent
   * only the index.
   */
  public static HotelRateDetails read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Known index: a reserved one means the instance is still being built
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelRateDetails) identityMap.get(identity);
    }
    // The instance is registered before its nested meal, Pax, price and room are read, so those
    // take the indices that follow.
    int reservation = identityMap.reserve();
    HotelRateDetails details = new HotelRateDetails();
    identityMap.put(reservation, details);
    details.meal = Meal$$Parcelable.read(parcel, identityMap);
    int paxCount = parcel.readInt();
    List<Pax> occupancy;
    // -1 restores null, replacing the empty list HotelRateDetails starts with.
    if (paxCount < 0) {
      occupancy = null;
    } else {
      occupancy = new ArrayList<>(paxCount);
      for (int i = 0; i < paxCount; i++) {
        occupancy.add(Pax$$Parcelable.read(parcel, identityMap));
      }
    }
    details.occupancy = occupancy;
    details.price = Price$$Parcelable.read(parcel, identityMap);
    details.num = parcel.readString();
    details.name = parcel.readString();
    details.remark = parcel.readString();
    details.payment = parcel.readString();
    details.roomCode = parcel.readString();
    details.cnx = parcel.readString();
    details.pkg = parcel.readString();
    // Room is read last because write sends it last, after the seven strings.
    details.room = Room$$Parcelable.read(parcel, identityMap);
    // The finished details object is stored under the parcel's index.
    identityMap.put(identity, details);
    return details;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails getParcel() {
    return hotelRateDetails$$0;
  }

  /**
   * Android looks up this static field by name.
   */
  public static final Parcelable.Creator<HotelRateDetails$$Parcelable> CREATOR = new Parcelable.Creator<HotelRateDetails$$Parcelable>() {
    @Override
    public HotelRateDetails$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh IdentityCollection per top-level read, mirroring writeToParcel.
      return new HotelRateDetails$$Parcelable(HotelRateDetails$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HotelRateDetails$$Parcelable[] newArray(int size) {
      return new HotelRateDetails$$Parcelable[size];
    }
  };
}
