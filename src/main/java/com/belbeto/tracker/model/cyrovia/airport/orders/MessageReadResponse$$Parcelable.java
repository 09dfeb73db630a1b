/*
 * Carries a MessageReadResponse through an Android Parcel as an identity id, plus one int on the
 * first occurrence. The CREATOR and writeToParcel start fresh IdentityCollections, and the static
 * read and write take one from the caller so it can be shared. A repeated instance costs only its
 * id, and on reading the same id returns the same object.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MessageReadResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse>
{

  /**
   * Android finds this static field by the name CREATOR when it recreates the wrapper.
   */
  public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse$$Parcelable>() {


    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Fresh IdentityCollection per call, so matching is limited to this parcel.
      return new com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse$$Parcelable[] newArray(int size) {
      return new com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse$$Parcelable[size];
    }

  };
  public com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse messageReadResponse$$0;

  public MessageReadResponse$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse messageReadResponse$$2) {
    messageReadResponse$$0 = messageReadResponse$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Fresh IdentityCollection per top-level write, matching createFromParcel.
    write(messageReadResponse$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Static so an enclosing type can pass its shared IdentityCollection.
   */
  public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse messageReadResponse$$2, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means the instance is unseen, so the id and comment_id_read are written.
    // Otherwise only the known id goes out.
    int identity = identityMap.getKey(messageReadResponse$$2);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The id returned by put precedes the field, and read relies on that position.
      parcel.writeInt(identityMap.put(messageReadResponse$$2));
      parcel.writeInt(messageReadResponse$$2.comment_id_read);
    }
  }

  @Override
  public int describeContents() {
    // Zero says the parcel contains no file descriptors.
    return 0;
  }

  @Override
  public com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse getParcel() {
    return messageReadResponse$$0;
  }

  public static com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity1 = parcel.readInt();
    if (identityMap.containsKey(identity1)) {
      // An id that is reserved but still unfilled points at an object still being read, so
      // deserialization stops with an exception.
      if (identityMap.isReserved(identity1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse) identityMap.get(identity1);
    } else {
      // The empty instance is reserved and stored before comment_id_read is read, so its id
      // resolves during construction.
      int id$0 = identityMap.reserve();
      com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse messageReadResponse$$1 = new com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse();
      identityMap.put(id$0, messageReadResponse$$1);
      messageReadResponse$$1.comment_id_read = parcel.readInt();
      com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse messageReadResponse$$0 = messageReadResponse$$1;
      // Also stored under the stream's id, so a later repeat of that id returns this same
      // instance.
      identityMap.put(identity1, messageReadResponse$$0);
      return messageReadResponse$$0;
    }
  }

}
