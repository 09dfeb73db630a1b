/*
 * Lets an AirportSubBlock cross an Android Parcel through Parceler. An IdentityCollection writes
 * each instance once and writes any repeat as its identity. The nested location goes through
 * AirportLocationSubBlock$$Parcelable with the same identity map, so a location shared by several
 * airports is restored as one shared object. The write and read sides must use the same field
 * order: image, location, code, name.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportSubBlock$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.home.AirportSubBlock>
{

  public com.belbeto.tracker.model.home.AirportSubBlock airportSubBlock$$0;

  public AirportSubBlock$$Parcelable(com.belbeto.tracker.model.home.AirportSubBlock airportSubBlock$$2) {
    airportSubBlock$$0 = airportSubBlock$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection for each top-level write, so identities stay within one parcel
    // operation.
    write(airportSubBlock$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.belbeto.tracker.model.home.AirportSubBlock airportSubBlock$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this map, which routes it to the full
    // write below.
    int identity$$1 = identityMap$$0.getKey(airportSubBlock$$1);

    // an instance written before is referenced by its identity only
    if (identity$$1!=(-1)) {
      parcel$$3 .writeInt(identity$$1);
    } else {

      // Writes the identity returned by put first, then the fields in the order that read consumes
      // them.
      parcel$$3 .writeInt(identityMap$$0.put(airportSubBlock$$1));
      parcel$$3 .writeString(airportSubBlock$$1.mAirportImage);
      // Delegates the location to its own writer with the shared map. A null or repeated location
      // is handled by that writer, not here.
      AirportLocationSubBlock$$Parcelable.write(airportSubBlock$$1.mAirportLocation, parcel$$3, flags$$0, identityMap$$0);
      parcel$$3 .writeString(airportSubBlock$$1.mAirportCode);
      parcel$$3 .writeString(airportSubBlock$$1.mAirportName);
    }
  }

  @Override
  public com.belbeto.tracker.model.home.AirportSubBlock getParcel() {
    return airportSubBlock$$0;
  }

  public static final Parcelable.Creator<com.belbeto.tracker.model.home.AirportSubBlock$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.home.AirportSubBlock$$Parcelable>() {


@Override
public com.belbeto.tracker.model.home.AirportSubBlock$$Parcelable createFromParcel(Parcel parcel$$12) {
return new com.belbeto.tracker.model.home.AirportSubBlock$$Parcelable(read(parcel$$12, new IdentityCollection()));
}

@Override
public com.belbeto.tracker.model.home.AirportSubBlock$$Parcelable[] newArray(int size) {
return new com.belbeto.tracker.model.home.AirportSubBlock$$Parcelable[size];
}
};

  public static com.belbeto.tracker.model.home.AirportSubBlock read(Parcel parcel$$13, IdentityCollection identityMap$$1) {
    int identity$$0 = parcel$$13 .readInt();
    // the identity is known: return the instance already read
    if (identityMap$$1 .containsKey(identity$$0)) {
      // A reserved identity belongs to an instance still under construction. Returning it would
      // expose a partial object, so reading stops with an exception.
      if (identityMap$$1 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.belbeto.tracker.model.home.AirportSubBlock) identityMap$$1 .get(identity$$0));
    }
    // Reserving before reading any field lets a nested back-reference to this instance be
    // detected.
    int identity$$01 = identityMap$$1 .reserve();
    // Built with the no-arg constructor, then filled field by field from the parcel.
    com.belbeto.tracker.model.home.AirportSubBlock airportSubBlock$$3 = new com.belbeto.tracker.model.home.AirportSubBlock();
    identityMap$$1 .put(identity$$01, airportSubBlock$$3);
    airportSubBlock$$3.mAirportImage  = parcel$$13 .readString();
    // The nested location is read in the second slot, matching write, with the same identity map
    // so shared locations resolve to one object.
    airportSubBlock$$3.mAirportLocation  = AirportLocationSubBlock$$Parcelable.read(parcel$$13, identityMap$$1);
    airportSubBlock$$3.mAirportCode  = parcel$$13 .readString();
    airportSubBlock$$3.mAirportName  = parcel$$13 .readString();
    // Also stores the instance under the identity read from the stream, which later
    // back-references look up.
    identityMap$$1 .put(identity$$0, airportSubBlock$$3);
    return airportSubBlock$$3;
  }

}
