/*
 * Copies a BookingType, a pair of strings code and description, into and out of an Android Parcel
 * using Parceler. write emits an int id and then, only for an instance not yet seen in the shared
 * identity map, code followed by description. read takes them back in that order. Other wrappers
 * can call the static methods with their own map so that repeated instances collapse to one.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class BookingType$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.BookingType>
{

  public BookingType bookingType$$0;

  public BookingType$$Parcelable(BookingType bookingType$$0) {
    this.bookingType$$0 = bookingType$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(bookingType$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * write and read must agree on order. Swapping the two writeString calls would put description
   * into code and code into description without any error, since both are strings.
   */
  public static void write(BookingType bookingType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(bookingType$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(bookingType$$1));
      parcel$$1 .writeString(bookingType$$1 .code);
      parcel$$1 .writeString(bookingType$$1 .description);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BookingType getParcel() {
    return bookingType$$0;
  }

  public final static Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookingType$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookingType$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookingType$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookingType$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookingType$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookingType$$Parcelable[size];
    }
  }
  ;

  public static BookingType read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 .get(identity$$1);
    }
    // The empty instance is registered before its fields are read, following the pattern every
    // wrapper shown here uses. This way a self-reference seen mid-read is caught as reserved.
    int realKey = identityMap$$1 .reserve();
    BookingType bookingType$$2 = new BookingType();
    identityMap$$1 .put(realKey, bookingType$$2);
    bookingType$$2 .code = parcel$$3 .readString();
    bookingType$$2 .description = parcel$$3 .readString();
    identityMap$$1 .put(identity$$1, bookingType$$2);
    return bookingType$$2;
  }

}
