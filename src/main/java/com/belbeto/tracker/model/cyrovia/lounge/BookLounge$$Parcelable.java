/*
 * Copies a BookLounge booking request into and out of an Android Parcel using Parceler. Besides
 * the id header, plain strings and an int, it hands the flight, each passenger and the user to
 * their own wrappers with one shared identity map. As a result, a Passenger or User instance
 * reached twice in one parcel is written once and restored as a single shared object. The
 * passengers list is framed by a count that also encodes null.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class BookLounge$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.BookLounge>
{

  public BookLounge bookLounge$$0;

  public BookLounge$$Parcelable(BookLounge bookLounge$$0) {
    this.bookLounge$$0 = bookLounge$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(bookLounge$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(BookLounge bookLounge$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(bookLounge$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0.put(bookLounge$$1));
      parcel$$1 .writeString(bookLounge$$1 .targetBookingDate);
      Flight$$Parcelable.write(bookLounge$$1 .flight, parcel$$1, flags$$0, identityMap$$0);
      // A null list is written as count -1 and an empty one as 0, so read can restore null and
      // empty separately. For example, two passengers write 2 followed by two passenger records.
      if (bookLounge$$1 .passengers == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(bookLounge$$1 .passengers.size());
        for (Passenger passenger$$0 : bookLounge$$1 .passengers) {
          Passenger$$Parcelable.write(passenger$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // rooms sits between the passenger records and inventoryId, and read must take it at the
      // same point. The full order is string, flight, list, int, string, user, string.
      parcel$$1 .writeInt(bookLounge$$1 .rooms);
      parcel$$1 .writeString(bookLounge$$1 .inventoryId);
      User$$Parcelable.write(bookLounge$$1 .user, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(bookLounge$$1 .loungeId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BookLounge getParcel() {
    return bookLounge$$0;
  }

  public final static Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookLounge$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.BookLounge$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookLounge$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookLounge$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.lounge.BookLounge$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.lounge.BookLounge$$Parcelable[size];
    }
  }
  ;

  public static BookLounge read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 .get(identity$$1);
    }
    int realKey = identityMap$$1 .reserve();
    BookLounge bookLounge$$2 = new BookLounge();
    identityMap$$1 .put(realKey, bookLounge$$2);
    bookLounge$$2 .targetBookingDate = parcel$$3 .readString();
    bookLounge$$2 .flight = Flight$$Parcelable.read(parcel$$3, identityMap$$1);
    // Any negative count, not only -1, yields a null list.
    int count$$0 = parcel$$3 .readInt();
    if (count$$0 < 0) {
      bookLounge$$2 .passengers = null;
    } else {
      // Presizing with the count avoids regrowth. Each element read shares the identity map, so a
      // passenger written as a back-reference comes back as the same object already restored
      // elsewhere in the tree.
      bookLounge$$2 .passengers = new ArrayList<Passenger>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        Passenger passenger$$1 = Passenger$$Parcelable.read(parcel$$3, identityMap$$1);
        bookLounge$$2 .passengers.add(passenger$$1);
      }
    }
    bookLounge$$2 .rooms = parcel$$3 .readInt();
    bookLounge$$2 .inventoryId = parcel$$3 .readString();
    bookLounge$$2 .user = User$$Parcelable.read(parcel$$3, identityMap$$1);
    bookLounge$$2 .loungeId = parcel$$3 .readString();
    identityMap$$1 .put(identity$$1, bookLounge$$2);
    return bookLounge$$2;
  }

}
