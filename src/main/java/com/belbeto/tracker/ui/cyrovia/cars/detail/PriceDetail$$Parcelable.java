/*
 * Wraps a PriceDetail so it can travel in an Android Parcel, writing and reading its six string
 * fields in one fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read. Other wrappers can call write and read with a shared map,
 * so an instance reached twice is written once and restored as the same object. On the wire each
 * instance is an int key, followed by the strings only the first time that instance is written.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceDetail$$Parcelable
    implements Parcelable, ParcelWrapper<PriceDetail>
{

  /**
   * The wrapped instance, handed back unchanged by getParcel and written by writeToParcel.
   */
  public PriceDetail priceDetail;

  public PriceDetail$$Parcelable(PriceDetail detail) {
    priceDetail = detail;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(priceDetail, parcel, flags, new IdentityCollection());
  }

  public static void write(PriceDetail detail, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this instance was already written with this map, so only its key
    // goes out. For example, with an empty map getKey gives -1, put gives 0, and 0 is written
    // before the six strings.
    int identity = identityMap.getKey(detail);
    if (identity  != -1) {
      parcel.writeInt(identity );
      return;
    }
    // Register the instance; its key is its index in the written list.
    identity = identityMap.put(detail);
    parcel.writeInt(identity);
    // This field order must match read exactly, because the strings carry no names and are matched
    // by position.
    parcel.writeString(detail.priceCurrency);
    parcel.writeString(detail.priceTotalDaysWithTax);
    parcel.writeString(detail.priceTotalDays);
    parcel.writeString(detail.totalPriceTax);
    parcel.writeString(detail.numberOfDays);
    parcel.writeString(detail.pricePerDay);
  }

  @Override
  public PriceDetail getParcel() {
    return priceDetail;
  }

  public static final Parcelable.Creator<PriceDetail$$Parcelable> CREATOR = new Parcelable.Creator<PriceDetail$$Parcelable>() {


    @Override
    public PriceDetail$$Parcelable createFromParcel(Parcel parcel) {
      return new PriceDetail$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PriceDetail$$Parcelable[] newArray(int size) {
      return new PriceDetail$$Parcelable[size];
    }

  };

  public static PriceDetail read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key is either a finished instance, which is returned as the shared object, or a
    // reserved slot whose object is still being filled in, which means a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PriceDetail) identityMap.get(identity);
    }
    PriceDetail detail;
    // The key is reserved and the empty object is stored under it before any field is read, so a
    // nested read that points back here can be detected.
    int key = identityMap.reserve();
    detail = new PriceDetail();
    identityMap.put(key, detail);
    detail.priceCurrency = parcel.readString();
    detail.priceTotalDaysWithTax = parcel.readString();
    detail.priceTotalDays = parcel.readString();
    detail.totalPriceTax = parcel.readString();
    detail.numberOfDays = parcel.readString();
    detail.pricePerDay = parcel.readString();
    PriceDetail result = detail;
    // The object is also stored under the key read from the parcel, so later references written
    // with that key resolve to this same object.
    identityMap.put(identity, result);
    return result;
  }

}
