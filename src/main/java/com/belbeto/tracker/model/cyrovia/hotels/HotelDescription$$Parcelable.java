/*
 * Moves a HotelDescription across an Android Parcel for the Parceler library. writeToParcel and
 * CREATOR.createFromParcel are the entry points, and each calls the static write or read. write
 * emits the instance's index, then the image list, the text list and the short description, and
 * hands each list element to the HotelImageInfo and HotelDescriptionText writers along with the
 * same identity collection. read consumes the same values in the same order. An instance met a
 * second time in one pass is written as its index alone and read back as that same object, so
 * shared references survive the round trip.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class HotelDescription$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.HotelDescription> {

  /**
   * The wrapped model: set by the constructor, or on the receiving side by createFromParcel, and
   * handed back by getParcel.
   */
  public com.belbeto.tracker.model.cyrovia.hotels.HotelDescription hotelDescription$$0;

  public HotelDescription$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.HotelDescription description) {
    hotelDescription$$0 = description;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Each top-level write gets a fresh IdentityCollection, and the same instance is passed down, so nested
    // images and texts draw their indices from one sequence.
    write(hotelDescription$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The identityMap must be the one used for the whole parcel pass, because read reproduces
   * indices only if it sees every object in the same sequence.
   */
  public static void write(HotelDescription description, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(description);
    if (identity != -1) {
      // Instance already written: only its index goes to the parcel
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(description));
      List<HotelImageInfo> images = description.images;
      // A null list is written as count -1 and an empty one as 0, so read can tell them apart. For
      // example, two images write 2 followed by two image records.
      if (images == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(images.size());
        for (HotelImageInfo info : description.images) {
          HotelImageInfo$$Parcelable.write(info, parcel, flags, identityMap);
        }
      }
      List<HotelDescriptionText> texts = description.texts;
      if (texts == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(texts.size());
        for (HotelDescriptionText text : description.texts) {
          HotelDescriptionText$$Parcelable.write(text, parcel, flags, identityMap);
        }
      }
      parcel.writeString(description.shortDescription);
    }
  }

  /**
   * Consumes exactly what write produced, in the same order: the index, the image count and
   * images, the text count and texts, then the string. Changing the order on one side only
   * misaligns every value after it.
   */
  public static HotelDescription read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Known index: a reserved one means the instance is still being built
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelDescription) identityMap.get(identity);
    }
    // The empty instance is registered before its lists are read, so nested elements take their
    // own indices from the same collection after this one.
    int reservation = identityMap.reserve();
    HotelDescription description = new HotelDescription();
    identityMap.put(reservation, description);
    int imageCount = parcel.readInt();
    List<HotelImageInfo> images;
    // A negative count means the list was null when written. This replaces the empty list that
    // HotelDescription's field starts with.
    if (imageCount < 0) {
      images = null;
    } else {
      // Capacity comes from the count; a count of 0 yields an empty list, not null.
      images = new ArrayList<>(imageCount);
      for (int i = 0; i < imageCount; i++) {
        images.add(HotelImageInfo$$Parcelable.read(parcel, identityMap));
      }
    }
    description.images = images;
    int textCount = parcel.readInt();
    List<HotelDescriptionText> texts = null;
    if (textCount >= 0) {
      texts = new ArrayList<>(textCount);
      for (int i = 0; i < textCount; i++) {
        texts.add(HotelDescriptionText$$Parcelable.read(parcel, identityMap));
      }
    }
    description.texts = texts;
    description.shortDescription = parcel.readString();
    // Stores the finished instance under the index read from the parcel, so later references to
    // that index return it.
    identityMap.put(identity, description);
    return description;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.hotels.HotelDescription getParcel() {
    return hotelDescription$$0;
  }

  /**
   * Android looks up this static field by name to rebuild the wrapper from a parcel.
   */
  public static final Parcelable.Creator<HotelDescription$$Parcelable> CREATOR = new Parcelable.Creator<HotelDescription$$Parcelable>() {
    @Override
    public HotelDescription$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh IdentityCollection is used per top-level read, mirroring writeToParcel.
      return new HotelDescription$$Parcelable(HotelDescription$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HotelDescription$$Parcelable[] newArray(int size) {
      // The array starts filled with nulls for the framework to populate.
      return new HotelDescription$$Parcelable[size];
    }
  };
}
