/*
 * Copies a BookCreateDetail into and out of an Android Parcel using the Parceler library. The
 * wrapper holds one detail object. writeToParcel and CREATOR.createFromParcel each start a fresh
 * identity map and call the static write or read. The response wrapper also calls these static
 * methods, passing its own shared map. Each record starts with an int id. An object already seen
 * through the same map is written as that id alone. Otherwise its fields follow in a fixed order
 * that read must mirror exactly, and the nested Units is handed to its own wrapper.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class BookCreateDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail>
{

  /**
   * Wrapped instance as passed to the constructor; getParcel returns this same reference.
   */
  public BookCreateDetail bookCreateDetail$$0;

  public BookCreateDetail$$Parcelable(BookCreateDetail bookCreateDetail$$0) {
    this.bookCreateDetail$$0 = bookCreateDetail$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(bookCreateDetail$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(BookCreateDetail bookCreateDetail$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written through this map. Any other value means the
    // instance was already emitted earlier in the same parcel, so only its id is written, as a
    // back-reference.
    int identity$$0 = identityMap$$0 .getKey(bookCreateDetail$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(bookCreateDetail$$1));
      // The field order here (string, long, Units record, long, string) must match read below one
      // for one. Swapping two writes shifts every later read.
      parcel$$1 .writeString(bookCreateDetail$$1 .providerBookingId);
      parcel$$1 .writeLong(bookCreateDetail$$1 .orderId);
      Units$$Parcelable.write(bookCreateDetail$$1 .units, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeLong(bookCreateDetail$$1 .bookingId);
      parcel$$1 .writeString(bookCreateDetail$$1 .status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BookCreateDetail getParcel() {
    return bookCreateDetail$$0;
  }

  public final static Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail$$Parcelable[size];
    }
  }
  ;

  public static BookCreateDetail read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 .get(identity$$1);
    }
    int realKey = identityMap$$1 .reserve();
    BookCreateDetail bookCreateDetail$$2 = new BookCreateDetail();
    identityMap$$1 .put(realKey, bookCreateDetail$$2);
    bookCreateDetail$$2 .providerBookingId = parcel$$3 .readString();
    bookCreateDetail$$2 .orderId = parcel$$3 .readLong();
    bookCreateDetail$$2 .units = Units$$Parcelable.read(parcel$$3, identityMap$$1);
    bookCreateDetail$$2 .bookingId = parcel$$3 .readLong();
    bookCreateDetail$$2 .status = parcel$$3 .readString();
    identityMap$$1 .put(identity$$1, bookCreateDetail$$2);
    return bookCreateDetail$$2;
  }

}
