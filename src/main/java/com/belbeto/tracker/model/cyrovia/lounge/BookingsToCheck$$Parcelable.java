/*
 * Copies a BookingsToCheck, holding a lounge id and a booking lounge id, into and out of an
 * Android Parcel using Parceler. The static write and read share an identity map. write sends an
 * int id and, for a first-seen instance, loungeId then bookingLoungeId. read either returns the
 * instance already built for that id or builds a new one from the two strings.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class BookingsToCheck$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck>
{

  public BookingsToCheck bookingsToCheck$$0;

  public BookingsToCheck$$Parcelable(BookingsToCheck bookingsToCheck$$0) {
    this.bookingsToCheck$$0 = bookingsToCheck$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(bookingsToCheck$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(BookingsToCheck bookingsToCheck$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(bookingsToCheck$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(bookingsToCheck$$1));
      parcel$$1 .writeString(bookingsToCheck$$1 .loungeId);
      parcel$$1 .writeString(bookingsToCheck$$1 .bookingLoungeId);
    }
  }

  /**
   * Returning 0 means no file descriptors or other special objects are flattened into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BookingsToCheck getParcel() {
    return bookingsToCheck$$0;
  }

  /**
   * Android looks up this public static CREATOR field to rebuild the wrapper, and each
   * createFromParcel call uses a fresh identity map.
   */
  public final static Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck$$Parcelable[size];
    }
  }
  ;

  public static BookingsToCheck read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    // A known id means a back-reference. If that id is still only reserved, the object is
    // mid-construction and a cycle exists, so read throws ParcelerRuntimeException rather than
    // returning a half-built instance.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 .get(identity$$1);
    }
    int realKey = identityMap$$1 .reserve();
    BookingsToCheck bookingsToCheck$$2 = new BookingsToCheck();
    identityMap$$1 .put(realKey, bookingsToCheck$$2);
    bookingsToCheck$$2 .loungeId = parcel$$3 .readString();
    bookingsToCheck$$2 .bookingLoungeId = parcel$$3 .readString();
    identityMap$$1 .put(identity$$1, bookingsToCheck$$2);
    return bookingsToCheck$$2;
  }

}
