/*
 * Lets an AncillairesActivityBookRequest cross Android Parcel boundaries through Parceler's
 * runtime. write and read pass one IdentityCollection through the nested ref and bookActivity
 * writers and readers, so an object reached twice in one graph is stored once and restored as the
 * same instance. writeToParcel and CREATOR each start with a fresh collection, and getParcel hands
 * back the wrapped request.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class AncillairesActivityBookRequest$$Parcelable
    implements Parcelable, ParcelWrapper<AncillairesActivityBookRequest>
{

  public AncillairesActivityBookRequest ancillairesActivityBookRequest$$0;

  public AncillairesActivityBookRequest$$Parcelable(AncillairesActivityBookRequest request) {
    ancillairesActivityBookRequest$$0 = request;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(ancillairesActivityBookRequest$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(
      AncillairesActivityBookRequest request,
      Parcel parcel,
      int flags,
      IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet seen in this write; any other value is the key it
    // was given earlier.
    int identity = identityMap .getKey(request);
    if (identity != -1) {
      // already written: only its identity is stored
      parcel .writeInt(identity);
      return;
    }
    // put registers the request and returns its new key, which is written ahead of the fields so
    // read can identify the object first.
    parcel .writeInt(identityMap.put(request));
    // ref must be written before bookActivity, because read restores them in that order from the
    // same stream.
    CyroviaActivityRef$$Parcelable.write(request .ref, parcel, flags, identityMap);
    BookActivity$$Parcelable.write(request .bookActivity, parcel, flags, identityMap);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AncillairesActivityBookRequest getParcel() {
    return ancillairesActivityBookRequest$$0;
  }

  public static final Parcelable.Creator<AncillairesActivityBookRequest$$Parcelable> CREATOR
      = new Parcelable.Creator<AncillairesActivityBookRequest$$Parcelable>() {
    @Override
    public AncillairesActivityBookRequest$$Parcelable createFromParcel(Parcel parcel) {
      return new AncillairesActivityBookRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AncillairesActivityBookRequest$$Parcelable[] newArray(int size) {
      return new AncillairesActivityBookRequest$$Parcelable[size];
    }
  };

  public static AncillairesActivityBookRequest read(Parcel parcel, IdentityCollection identityMap) {
    AncillairesActivityBookRequest request;
    int identity = parcel .readInt();
    // A known key means this object was already met earlier in the same read.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AncillairesActivityBookRequest) identityMap .get(identity);
    }
    // The new object is registered under a reserved key before its children are read, and under
    // its stream key only after they finish.
    int reserved = identityMap .reserve();
    request = new AncillairesActivityBookRequest();
    identityMap .put(reserved, request);
    request .ref = CyroviaActivityRef$$Parcelable.read(parcel, identityMap);
    request .bookActivity = BookActivity$$Parcelable.read(parcel, identityMap);
    identityMap .put(identity, request);
    return request;
  }

}
