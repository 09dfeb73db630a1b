/*
 * Lets a FavoriteModel cross an Android Parcel using Parceler's IdentityCollection, which writes
 * each object instance once and refers to any repeat by an integer identity. writeToParcel and
 * CREATOR.createFromParcel each start a fresh identity map. The static write and read must then
 * handle the fields in exactly the same order, including the nested Airport handled by
 * Airport$$Parcelable with the same map. Moving one field on only one side shifts every later
 * value onto the wrong field.
 */
package com.belbeto.tracker.model.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.Airport$$Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FavoriteModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.favorites.FavoriteModel>
{

  /**
   * The wrapped instance: getParcel hands it back, and writeToParcel serializes it.
   */
  public com.belbeto.tracker.model.favorites.FavoriteModel favoriteModel$$0;

  public FavoriteModel$$Parcelable(com.belbeto.tracker.model.favorites.FavoriteModel favoriteModel$$2) {
    favoriteModel$$0 = favoriteModel$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection for each top-level write means identities are shared only within
    // this one parcel operation.
    write(favoriteModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.belbeto.tracker.model.favorites.FavoriteModel favoriteModel$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet in the map, which is what sends a first occurrence
    // to the else branch.
    int identity$$1 = identityMap$$0.getKey(favoriteModel$$1);

    // an instance written before is referenced by its identity only
    if (identity$$1!=(-1)) {
      parcel$$3 .writeInt(identity$$1);
    } else {

      // put registers the instance and returns its new identity, which is written first. The
      // fields then follow in the fixed order id, category, name, image, code, stars_level, city,
      // origin, terminal, type, airport, country_code, country_name.
      parcel$$3 .writeInt(identityMap$$0.put(favoriteModel$$1));
      parcel$$3 .writeString(favoriteModel$$1.id);
      parcel$$3 .writeString(favoriteModel$$1.category);
      parcel$$3 .writeString(favoriteModel$$1.name);
      parcel$$3 .writeString(favoriteModel$$1.image);
      parcel$$3 .writeString(favoriteModel$$1.code);
      parcel$$3 .writeString(favoriteModel$$1.stars_level);
      parcel$$3 .writeString(favoriteModel$$1.city);
      parcel$$3 .writeString(favoriteModel$$1.origin);
      parcel$$3 .writeString(favoriteModel$$1.terminal);
      parcel$$3 .writeString(favoriteModel$$1.type);
      // The nested airport shares identityMap$$0, so an Airport already written earlier in this
      // same parcel is emitted as its identity only.
      Airport$$Parcelable.write(favoriteModel$$1.airport, parcel$$3, flags$$0, identityMap$$0);
      parcel$$3 .writeString(favoriteModel$$1.country_code);
      parcel$$3 .writeString(favoriteModel$$1.country_name);
    }
  }

  @Override
  public com.belbeto.tracker.model.favorites.FavoriteModel getParcel() {
    return favoriteModel$$0;
  }

  public static final Parcelable.Creator<com.belbeto.tracker.model.favorites.FavoriteModel$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.favorites.FavoriteModel$$Parcelable>() {


@Override
public com.belbeto.tracker.model.favorites.FavoriteModel$$Parcelable createFromParcel(Parcel parcel$$10) {
return new com.belbeto.tracker.model.favorites.FavoriteModel$$Parcelable(read(parcel$$10, new IdentityCollection()));
}

@Override
public com.belbeto.tracker.model.favorites.FavoriteModel$$Parcelable[] newArray(int size) {
return new com.belbeto.tracker.model.favorites.FavoriteModel$$Parcelable[size];
}
};

  public static com.belbeto.tracker.model.favorites.FavoriteModel read(Parcel parcel$$11, IdentityCollection identityMap$$1) {
    // Every record starts with an identity int, whether it is a back-reference or the start of a
    // new instance.
    int identity$$0 = parcel$$11 .readInt();
    // the identity is known: return the instance already read
    if (identityMap$$1 .containsKey(identity$$0)) {
      // A reserved identity belongs to an instance still being built further up the call chain.
      // Returning it would hand back a half-filled object, so reading stops with an exception.
      if (identityMap$$1 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.belbeto.tracker.model.favorites.FavoriteModel) identityMap$$1 .get(identity$$0));
    }
    // Reserving an identity before reading any field marks this instance as in progress, so a
    // nested read that points back to it is caught by the check above.
    int identity$$01 = identityMap$$1 .reserve();
    // The first three strings are id, category and name, matching the write order. They go to the
    // constructor rather than being assigned afterwards.
    String string$$8 = parcel$$11 .readString();
    String string$$9 = parcel$$11 .readString();
    String string$$10  = parcel$$11 .readString();
    com.belbeto.tracker.model.favorites.FavoriteModel favoriteModel$$2 = new com.belbeto.tracker.model.favorites.FavoriteModel(string$$8, string$$9, string$$10);
    // Storing the new object under the reserved identity before the nested airport is read lets a
    // back-reference from inside that airport resolve to this instance.
    identityMap$$1 .put(identity$$01, favoriteModel$$2);
    favoriteModel$$2.image  = parcel$$11 .readString();
    favoriteModel$$2.code  = parcel$$11 .readString();
    favoriteModel$$2.stars_level  = parcel$$11 .readString();
    favoriteModel$$2.city  = parcel$$11 .readString();
    favoriteModel$$2.origin  = parcel$$11 .readString();
    favoriteModel$$2.terminal  = parcel$$11 .readString();
    favoriteModel$$2.type  = parcel$$11 .readString();
    favoriteModel$$2.airport  = Airport$$Parcelable.read(parcel$$11, identityMap$$1);
    favoriteModel$$2.country_code  = parcel$$11 .readString();
    favoriteModel$$2.country_name  = parcel$$11 .readString();
    // Also registers the instance under the identity read from the stream, which is the key that
    // later back-references in this parcel look up.
    identityMap$$1 .put(identity$$0, favoriteModel$$2);
    return favoriteModel$$2;
  }

}
