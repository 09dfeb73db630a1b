/*
 * Lets an AncillairesActivityPreBook cross Android Parcel boundaries through Parceler's runtime.
 * write flattens scalars, three lists and a nested error detail into one stream, and read rebuilds
 * them in the same order. Both pass a shared IdentityCollection to nested writers and readers, so
 * an object reached twice is stored once and restored as one instance. writeToParcel and CREATOR
 * each begin with a fresh collection.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class AncillairesActivityPreBook$$Parcelable
    implements Parcelable, ParcelWrapper<AncillairesActivityPreBook>
{

  public AncillairesActivityPreBook ancillairesActivityPreBook$$0;

  public AncillairesActivityPreBook$$Parcelable(AncillairesActivityPreBook preBook) {
    ancillairesActivityPreBook$$0 = preBook;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(ancillairesActivityPreBook$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(
      AncillairesActivityPreBook preBook,
      Parcel parcel,
      int flags,
      IdentityCollection identityMap) {
    int identity = identityMap .getKey(preBook);
    if (identity != -1) {
      // already written: only its identity is stored
      parcel .writeInt(identity);
      return;
    }
    // From here the stream order is totalTax, code, totalPrice, totalPriceFormatted, errorMessage,
    // errorDetail, currency, error, errorMessageText, activitiesInfo. read consumes the same
    // order, so both sides must change together.
    parcel .writeInt(identityMap.put(preBook));
    parcel .writeString(preBook .totalTax);
    parcel .writeString(preBook .code);
    parcel .writeString(preBook .totalPrice);
    parcel .writeString(preBook .totalPriceFormatted);
    // A list is written as a count followed by its items, with -1 standing for null: null gives
    // -1, an empty list gives 0, and ["a","b"] gives 2, "a", "b".
    if (preBook .errorMessage == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(preBook .errorMessage .size());
      for (String message : preBook .errorMessage) {
        parcel .writeString(message);
      }
    }
    // The error detail uses its own writer with the shared identity map, so an instance referenced
    // elsewhere in the graph is written in full only once.
    TouricoErrorDetail$$Parcelable.write(preBook .errorDetail, parcel, flags, identityMap);
    parcel .writeString(preBook .currency);
    // error is written as a full long, so the Long.MIN_VALUE default survives the round trip
    // unchanged.
    parcel .writeLong(preBook .error);
    if (preBook .errorMessageText == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(preBook .errorMessageText .size());
      for (String text : preBook .errorMessageText) {
        parcel .writeString(text);
      }
    }
    if (preBook .activitiesInfo == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(preBook .activitiesInfo .size());
      for (com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo info : preBook .activitiesInfo) {
        // Each info shares the identity map, so an info that appears twice in the list is written
        // in full once and then only as its key.
        CyroviaActivityInfo$$Parcelable.write(info, parcel, flags, identityMap);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AncillairesActivityPreBook getParcel() {
    return ancillairesActivityPreBook$$0;
  }

  public static final Parcelable.Creator<AncillairesActivityPreBook$$Parcelable> CREATOR
      = new Parcelable.Creator<AncillairesActivityPreBook$$Parcelable>() {
    @Override
    public AncillairesActivityPreBook$$Parcelable createFromParcel(Parcel parcel) {
      return new AncillairesActivityPreBook$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AncillairesActivityPreBook$$Parcelable[] newArray(int size) {
      return new AncillairesActivityPreBook$$Parcelable[size];
    }
  };

  public static AncillairesActivityPreBook read(Parcel parcel, IdentityCollection identityMap) {
    AncillairesActivityPreBook preBook;
    // Identity handling matches the write side. A key already in the map returns the cached
    // instance, and a reserved one aborts with ParcelerRuntimeException.
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AncillairesActivityPreBook) identityMap .get(identity);
    }
    int reserved = identityMap .reserve();
    preBook = new AncillairesActivityPreBook();
    identityMap .put(reserved, preBook);
    preBook .totalTax = parcel .readString();
    preBook .code = parcel .readString();
    preBook .totalPrice = parcel .readString();
    preBook .totalPriceFormatted = parcel .readString();
    {
      int count = parcel .readInt();
      List<String> list;
      // Any negative count restores null, so a null list and an empty list stay distinct after the
      // round trip. Otherwise an ArrayList sized to the count is filled.
      if (count < 0) {
        list = null;
      } else {
        list = new ArrayList<String>(count);
        for (int i = 0; i < count; i++) {
          list .add(parcel .readString());
        }
      }
      preBook .errorMessage = list;
    }
    preBook .errorDetail = TouricoErrorDetail$$Parcelable.read(parcel, identityMap);
    preBook .currency = parcel .readString();
    preBook .error = parcel .readLong();
    {
      int count = parcel .readInt();
      List<String> list;
      if (count < 0) {
        list = null;
      } else {
        list = new ArrayList<String>(count);
        for (int i = 0; i < count; i++) {
          list .add(parcel .readString());
        }
      }
      preBook .errorMessageText = list;
    }
    {
      int count = parcel .readInt();
      List<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo> list;
      if (count < 0) {
        list = null;
      } else {
        // Each element comes from the nested reader, which may return an instance already rebuilt
        // earlier in this same read.
        list = new ArrayList<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo>(count);
        for (int i = 0; i < count; i++) {
          list .add(CyroviaActivityInfo$$Parcelable.read(parcel, identityMap));
        }
      }
      preBook .activitiesInfo = list;
    }
    // The finished object is stored under its stream key so later references to it resolve to this
    // instance.
    identityMap .put(identity, preBook);
    return preBook;
  }

}
