/*
 * Parcels a HotelRate for Parceler, including its two lists and the nested price and location. The
 * static write and read pass one identity collection down to the Cancellation, HotelRateDetails,
 * Price and Location writers and readers, so every nested object shares one index sequence. The
 * parcel order follows write, not the field order in HotelRate: cancellations, provider code,
 * details, price, location, then four strings.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelRate$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelRate> {

  /**
   * The wrapped model, returned by getParcel.
   */
  public com.belbeto.tracker.model.cyrovia.hotels.HotelRate hotelRate$$0;

  public HotelRate$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.HotelRate rate) {
    hotelRate$$0 = rate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write, shared with every nested writer below.
    write(hotelRate$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The identityMap must be the one for the whole pass; starting a new one here would restart
   * indices and put them out of step with read.
   */
  public static void write(HotelRate rate, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(rate);
    if (identity != -1) {
      // Instance already written: only its index goes to the parcel
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(rate));
      List<Cancellation> cancellations = rate.cancellations;
      // cancellations may be null, since HotelRate gives it no initial value. Null goes out as -1
      // and an empty list as 0.
      if (cancellations == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cancellations.size());
        for (Cancellation cancellation : rate.cancellations) {
          Cancellation$$Parcelable.write(cancellation, parcel, flags, identityMap);
        }
      }
      parcel.writeString(rate.providerCode);
      List<HotelRateDetails> rateDetails = rate.rate;
      if (rateDetails == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(rateDetails.size());
        for (HotelRateDetails details : rate.rate) {
          HotelRateDetails$$Parcelable.write(details, parcel, flags, identityMap);
        }
      }
      // Single nested objects get no count prefix; their readers are called at the matching point
      // in read.
      Price$$Parcelable.write(rate.price, parcel, flags, identityMap);
      Location$$Parcelable.write(rate.location, parcel, flags, identityMap);
      parcel.writeString(rate.source);
      parcel.writeString(rate.mesh);
      parcel.writeString(rate.rateCode);
      parcel.writeString(rate.providerBookingCode);
    }
  }

  /**
   * Reads back what write produced, in the same order. A repeated index returns the earlier object
   * and reads nothing more.
   */
  public static HotelRate read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Known index: a reserved one means the instance is still being built
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelRate) identityMap.get(identity);
    }
    // The instance is registered before any nested record is read, so nested objects take the
    // following indices.
    int reservation = identityMap.reserve();
    HotelRate rate = new HotelRate();
    identityMap.put(reservation, rate);
    int cancellationCount = parcel.readInt();
    List<Cancellation> cancellations;
    // A count of -1 restores null. If three cancellations were written, the count 3 is read and
    // the loop pulls three records.
    if (cancellationCount < 0) {
      cancellations = null;
    } else {
      cancellations = new ArrayList<>(cancellationCount);
      for (int i = 0; i < cancellationCount; i++) {
        cancellations.add(Cancellation$$Parcelable.read(parcel, identityMap));
      }
    }
    rate.cancellations = cancellations;
    rate.providerCode = parcel.readString();
    int detailsCount = parcel.readInt();
    // The details list defaults to null here and is created only for a count of 0 or more. This
    // overrides the empty list HotelRate starts with when -1 was written.
    List<HotelRateDetails> rateDetails = null;
    if (detailsCount >= 0) {
      rateDetails = new ArrayList<>(detailsCount);
      for (int i = 0; i < detailsCount; i++) {
        rateDetails.add(HotelRateDetails$$Parcelable.read(parcel, identityMap));
      }
    }
    rate.rate = rateDetails;
    rate.price = Price$$Parcelable.read(parcel, identityMap);
    rate.location = Location$$Parcelable.read(parcel, identityMap);
    rate.source = parcel.readString();
    rate.mesh = parcel.readString();
    rate.rateCode = parcel.readString();
    rate.providerBookingCode = parcel.readString();
    // The finished rate is stored under the parcel's index for later references.
    identityMap.put(identity, rate);
    return rate;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.hotels.HotelRate getParcel() {
    return hotelRate$$0;
  }

  /**
   * Android finds this static field by name to rebuild the wrapper.
   */
  public static final Parcelable.Creator<HotelRate$$Parcelable> CREATOR = new Parcelable.Creator<HotelRate$$Parcelable>() {
    @Override
    public HotelRate$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh IdentityCollection per top-level read, mirroring writeToParcel.
      return new HotelRate$$Parcelable(HotelRate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HotelRate$$Parcelable[] newArray(int size) {
      return new HotelRate$$Parcelable[size];
    }
  };
}
