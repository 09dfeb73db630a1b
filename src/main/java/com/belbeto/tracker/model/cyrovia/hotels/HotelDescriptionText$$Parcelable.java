/*
 * Writes and reads a HotelDescriptionText, which is a name and a text string, through an Android
 * Parcel for Parceler. The HotelDescription parceler also calls the static write and read directly
 * with its shared collection. As a result, a text object that appears twice in one description is
 * sent once in full and after that only by index, and it comes back as one object.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelDescriptionText$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptionText> {

  /**
   * The wrapped model, returned by getParcel.
   */
  public com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptionText hotelDescriptionText$$0;

  public HotelDescriptionText$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptionText text) {
    hotelDescriptionText$$0 = text;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection is used for each top-level write, so indices are shared only within this one
    // write.
    write(hotelDescriptionText$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The record is the index followed by name and then text; read must consume them in that order.
   */
  public static void write(HotelDescriptionText text, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(text);
    if (identity != -1) {
      // Instance already written: only its index goes to the parcel
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(text));
      parcel.writeString(text.name);
      parcel.writeString(text.text);
    }
  }

  /**
   * Returns the already rebuilt object when this index was seen earlier in the pass; otherwise
   * builds a new one from the two strings.
   */
  public static HotelDescriptionText read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Known index: a reserved one means the instance is still being built
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelDescriptionText) identityMap.get(identity);
    }
    // Registered under a reserved slot before its strings are read, then stored under the parcel's
    // index once filled in.
    int reservation = identityMap.reserve();
    HotelDescriptionText text = new HotelDescriptionText();
    identityMap.put(reservation, text);
    text.name = parcel.readString();
    text.text = parcel.readString();
    identityMap.put(identity, text);
    return text;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptionText getParcel() {
    return hotelDescriptionText$$0;
  }

  /**
   * Android finds this static field by name to recreate the wrapper.
   */
  public static final Parcelable.Creator<HotelDescriptionText$$Parcelable> CREATOR = new Parcelable.Creator<HotelDescriptionText$$Parcelable>() {
    @Override
    public HotelDescriptionText$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Reads with its own fresh IdentityCollection, mirroring writeToParcel.
      return new HotelDescriptionText$$Parcelable(HotelDescriptionText$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HotelDescriptionText$$Parcelable[] newArray(int size) {
      return new HotelDescriptionText$$Parcelable[size];
    }
  };
}
