/*
 * Parcels a ResponseCreateInsurance and nests its InsureBookCreate through that type's own static
 * read and write. write records this object's identity, passes the nested booking to the booking's
 * write with the same IdentityCollection, and then writes id. read takes these steps back in the
 * same order. Because one collection is shared, a booking already written to this parcel is stored
 * as a reference and read back as the same instance.
 */
package com.belbeto.tracker.model.cyrovia.sura.preBooking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ResponseCreateInsurance$$Parcelable implements Parcelable, ParcelWrapper<ResponseCreateInsurance>
{
  public ResponseCreateInsurance responseCreateInsurance$$0;
  public static final Parcelable.Creator<ResponseCreateInsurance$$Parcelable> CREATOR = new Parcelable.Creator<ResponseCreateInsurance$$Parcelable>()
  {
    public ResponseCreateInsurance$$Parcelable createFromParcel(Parcel paramParcel)
    {
      return new ResponseCreateInsurance$$Parcelable(ResponseCreateInsurance$$Parcelable.read(paramParcel, new IdentityCollection()));
    }

    public ResponseCreateInsurance$$Parcelable[] newArray(int paramInt)
    {
      return new ResponseCreateInsurance$$Parcelable[paramInt];
    }
  };

  public ResponseCreateInsurance$$Parcelable(ResponseCreateInsurance paramTrackerItem)
  {
    this.responseCreateInsurance$$0 = paramTrackerItem;
  }

  public static ResponseCreateInsurance read(Parcel paramParcel, IdentityCollection identityMap)
  {
    int identity = paramParcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ResponseCreateInsurance) identityMap.get(identity);
    }
    // reserve a slot so nested references can resolve back to this instance
    int reservation = identityMap.reserve();
    ResponseCreateInsurance insurance = new ResponseCreateInsurance();
    identityMap.put(reservation, insurance);
    // The nested booking is read before id because write emits it first; its read takes its own
    // identity int and fields from the current position in the parcel.
    insurance.insureBookCreate = InsureBookCreate$$Parcelable.read(paramParcel, identityMap);
    insurance.id = paramParcel.readString();
    // Registering under the written identity lets later references to it in this parcel return
    // this same instance.
    identityMap.put(identity, insurance);
    return insurance;
  }

  public static void write(ResponseCreateInsurance insurance, Parcel paramParcel, int paramInt, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(insurance);
    if (identity != -1)
    {
      // already written: only the reference is stored
      paramParcel.writeInt(identity);
    }
    else
    {
      paramParcel.writeInt(identityMap.put(insurance));
      // Passing the same identityMap rather than a new one keeps nested identities in one
      // numbering for the whole parcel.
      InsureBookCreate$$Parcelable.write(insurance.insureBookCreate, paramParcel, paramInt, identityMap);
      paramParcel.writeString(insurance.id);
    }
  }

  public int describeContents()
  {
    // Returns 0 because nothing here is a file descriptor.
    return 0;
  }

  public ResponseCreateInsurance getParcel()
  {
    return this.responseCreateInsurance$$0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // A fresh IdentityCollection per top-level write keeps identities scoped to this one parcel.
    write(this.responseCreateInsurance$$0, paramParcel, paramInt, new IdentityCollection());
  }
}
