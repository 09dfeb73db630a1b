/*
 * Copies a BookCreateResponse into and out of an Android Parcel using Parceler. Its static write
 * and read use the same int-id header as the other wrappers. Next they pass the nested detail to
 * BookCreateDetail$$Parcelable with the same identity map, and then handle the inherited requestId
 * string. Because one map is shared down the whole tree, a detail object reached twice within one
 * parcel is written once and read back as a single instance.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class BookCreateResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse>
{

  public com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse bookCreateResponse$$0;

  public BookCreateResponse$$Parcelable(com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse bookCreateResponse$$0) {
    this.bookCreateResponse$$0 = bookCreateResponse$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map for each top-level write means back-references never span two separate
    // parcels.
    write(bookCreateResponse$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse bookCreateResponse$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(bookCreateResponse$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(bookCreateResponse$$1));
      // The detail goes first and requestId second, and read takes them in the same order. The
      // detail's own record, including its Units, sits between the id and requestId.
      BookCreateDetail$$Parcelable.write(bookCreateResponse$$1 .bookCreateDetail, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(bookCreateResponse$$1 .requestId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse getParcel() {
    return bookCreateResponse$$0;
  }

  public final static Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse$$Parcelable[size];
    }
  }
  ;

  public static com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 .get(identity$$1);
    }
    // The new response is stored under a reserved key before the detail is read. Only after all
    // fields are read is it stored under the id from the parcel, which is the key later
    // back-references look up. The isReserved check above throws the loop exception when a
    // looked-up id is still only reserved.
    int realKey = identityMap$$1 .reserve();
    com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse bookCreateResponse$$2 = new com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse();
    identityMap$$1 .put(realKey, bookCreateResponse$$2);
    bookCreateResponse$$2 .bookCreateDetail = BookCreateDetail$$Parcelable.read(parcel$$3, identityMap$$1);
    bookCreateResponse$$2 .requestId = parcel$$3 .readString();
    identityMap$$1 .put(identity$$1, bookCreateResponse$$2);
    return bookCreateResponse$$2;
  }

}
