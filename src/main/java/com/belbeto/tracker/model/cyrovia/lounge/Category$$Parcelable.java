/*
 * Copies a lounge Category into and out of an Android Parcel using Parceler. The record is the
 * shared int id header followed, for a first-seen instance, by color, name, minRating, description
 * and maxRating, mixing strings and floats. read rebuilds a Category with its no-argument
 * constructor. It registers the object in the identity map before reading fields and again under
 * the parcel's id afterwards, so later back-references resolve to the same object.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.Category>
{

  public Category category$$0;

  /**
   * Stores the reference as given; nothing is written until writeToParcel runs.
   */
  public Category$$Parcelable(Category category$$0) {
    this.category$$0 = category$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(category$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Category category$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(category$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(category$$1));
      parcel$$1 .writeString(category$$1 .color);
      parcel$$1 .writeString(category$$1 .name);
      // Floats are interleaved with strings, so read must call readFloat at exactly these two
      // positions. A readString in their place would misread the remaining data.
      parcel$$1 .writeFloat(category$$1 .minRating);
      parcel$$1 .writeString(category$$1 .description);
      parcel$$1 .writeFloat(category$$1 .maxRating);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Category getParcel() {
    return category$$0;
  }

  public final static Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Category$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Category$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.Category$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.belbeto.tracker.model.cyrovia.lounge.Category$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.Category$$Parcelable[] newArray(int size) {
      // newArray only allocates an array of nulls of the requested size.
      return new com.belbeto.tracker.model.cyrovia.lounge.Category$$Parcelable[size];
    }
  }
  ;

  public static Category read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Returns the instance restored earlier in this parcel, so two references to one Category
      // remain one object after reading.
      return identityMap$$1 .get(identity$$1);
    }
    int realKey = identityMap$$1 .reserve();
    Category category$$2 = new Category();
    identityMap$$1 .put(realKey, category$$2);
    category$$2 .color = parcel$$3 .readString();
    category$$2 .name = parcel$$3 .readString();
    category$$2 .minRating = parcel$$3 .readFloat();
    category$$2 .description = parcel$$3 .readString();
    category$$2 .maxRating = parcel$$3 .readFloat();
    identityMap$$1 .put(identity$$1, category$$2);
    return category$$2;
  }

}
