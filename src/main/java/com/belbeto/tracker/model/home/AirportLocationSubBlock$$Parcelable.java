/*
 * Lets an AirportLocationSubBlock cross an Android Parcel through Parceler. An IdentityCollection
 * records each instance written, so any repeat is written as its identity alone. It is used on its
 * own through writeToParcel and CREATOR, and nested inside AirportSubBlock$$Parcelable, which
 * passes in its own identity map so identities are shared across the whole object graph. The write
 * and read sides must keep the country-then-city order in step.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportLocationSubBlock$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.home.AirportLocationSubBlock>
{

  /**
   * The wrapped instance, returned by getParcel and serialized by writeToParcel.
   */
  public com.belbeto.tracker.model.home.AirportLocationSubBlock airportLocationSubBlock$$0;

  public AirportLocationSubBlock$$Parcelable(com.belbeto.tracker.model.home.AirportLocationSubBlock airportLocationSubBlock$$2) {
    airportLocationSubBlock$$0 = airportLocationSubBlock$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh identity map for each top-level write, so identities are never shared across
    // separate parcels.
    write(airportLocationSubBlock$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.belbeto.tracker.model.home.AirportLocationSubBlock airportLocationSubBlock$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 when this instance has not been written yet in the current map.
    int identity$$1 = identityMap$$0.getKey(airportLocationSubBlock$$1);

    // an instance written before is referenced by its identity only
    if (identity$$1!=(-1)) {
      parcel$$3 .writeInt(identity$$1);
    } else {

      // The identity returned by put goes first, so that read can register the instance under it.
      parcel$$3 .writeInt(identityMap$$0.put(airportLocationSubBlock$$1));
      // Country is written before city, which is the reverse of the field declaration order. read
      // must take them in this same order or the two values swap.
      parcel$$3 .writeString(airportLocationSubBlock$$1.mAirportCountry);
      parcel$$3 .writeString(airportLocationSubBlock$$1.mAirportCity);
    }
  }

  @Override
  public com.belbeto.tracker.model.home.AirportLocationSubBlock getParcel() {
    return airportLocationSubBlock$$0;
  }

  public static final Parcelable.Creator<com.belbeto.tracker.model.home.AirportLocationSubBlock$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.home.AirportLocationSubBlock$$Parcelable>() {


@Override
public com.belbeto.tracker.model.home.AirportLocationSubBlock$$Parcelable createFromParcel(Parcel parcel$$10) {
return new com.belbeto.tracker.model.home.AirportLocationSubBlock$$Parcelable(read(parcel$$10, new IdentityCollection()));
}

@Override
public com.belbeto.tracker.model.home.AirportLocationSubBlock$$Parcelable[] newArray(int size) {
return new com.belbeto.tracker.model.home.AirportLocationSubBlock$$Parcelable[size];
}
};

  public static com.belbeto.tracker.model.home.AirportLocationSubBlock read(Parcel parcel$$11, IdentityCollection identityMap$$1) {
    // Each record starts with an identity int, whether it is a back-reference or the start of a
    // new instance.
    int identity$$0 = parcel$$11 .readInt();
    // the identity is known: return the instance already read
    if (identityMap$$1 .containsKey(identity$$0)) {
      // A reserved identity marks an instance that is still being built higher up. Handing it back
      // would give a partial object, so reading stops with an exception.
      if (identityMap$$1 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.belbeto.tracker.model.home.AirportLocationSubBlock) identityMap$$1 .get(identity$$0));
    }
    // Reserves an identity before reading any field, so a nested back-reference to this instance
    // would be caught by the check above.
    int identity$$01 = identityMap$$1 .reserve();
    // The no-arg constructor is used, and both fields are assigned from the parcel afterwards.
    com.belbeto.tracker.model.home.AirportLocationSubBlock airportLocationSubBlock$$2 = new com.belbeto.tracker.model.home.AirportLocationSubBlock();
    identityMap$$1 .put(identity$$01, airportLocationSubBlock$$2);
    airportLocationSubBlock$$2.mAirportCountry  = parcel$$11 .readString();
    airportLocationSubBlock$$2.mAirportCity  = parcel$$11 .readString();
    // Also stores the instance under the identity read from the stream, which is the key that
    // later back-references look up.
    identityMap$$1 .put(identity$$0, airportLocationSubBlock$$2);
    return airportLocationSubBlock$$2;
  }

}
