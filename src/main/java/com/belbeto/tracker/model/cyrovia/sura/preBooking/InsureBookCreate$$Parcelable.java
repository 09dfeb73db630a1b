/*
 * Converts an InsureBookCreate to and from an Android Parcel under the Parceler wrapper contract.
 * writeToParcel passes the wrapped object to the static write, which stores an integer identity
 * and then each field in a fixed order. CREATOR calls the static read, which takes the identity
 * and the fields in that same order to build a new instance. Both static methods accept an
 * IdentityCollection, so an enclosing wrapper can include this object as a nested member.
 */
package com.belbeto.tracker.model.cyrovia.sura.preBooking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class InsureBookCreate$$Parcelable implements Parcelable, ParcelWrapper<InsureBookCreate>
{
  public InsureBookCreate insureBookCreate$$0;
  /**
   * Android uses this to rebuild the wrapper from a parcel; each createFromParcel call starts its
   * own IdentityCollection, so identities resolve only within that one parcel.
   */
  public static final Parcelable.Creator<InsureBookCreate$$Parcelable> CREATOR = new Parcelable.Creator<InsureBookCreate$$Parcelable>()
  {
    @Override
    public InsureBookCreate$$Parcelable createFromParcel(Parcel paramParcel)
    {
      return new InsureBookCreate$$Parcelable(InsureBookCreate$$Parcelable.read(paramParcel, new IdentityCollection()));
    }

    @Override
    public InsureBookCreate$$Parcelable[] newArray(int paramInt)
    {
      return new InsureBookCreate$$Parcelable[paramInt];
    }
  };

  public InsureBookCreate$$Parcelable(InsureBookCreate paramTrackerItem)
  {
    this.insureBookCreate$$0 = paramTrackerItem;
  }

  public static InsureBookCreate read(Parcel paramParcel, IdentityCollection identityMap)
  {
    // The identity int comes before every field, so read must start exactly where the matching
    // write began.
    int identity = paramParcel.readInt();
    // A known identity means this object was already read from this parcel, so the same instance
    // is returned; a still-reserved identity means the object refers back to itself while it is
    // being built, which cannot be resolved.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InsureBookCreate) identityMap.get(identity);
    }
    // reserve a slot so nested references can resolve back to this instance
    int reservation = identityMap.reserve();
    InsureBookCreate insureBookCreate = new InsureBookCreate();
    identityMap.put(reservation, insureBookCreate);
    // Parcel reads are positional and must match the order and types in write: customerId is the
    // sixth value, read as an int, and id is the tenth, read as a long. Swapping two reads shifts
    // every later value onto the wrong data.
    insureBookCreate.destinationCode = paramParcel.readString();
    insureBookCreate.endDateTrip = paramParcel.readString();
    insureBookCreate.provider = paramParcel.readString();
    insureBookCreate.clientName = paramParcel.readString();
    insureBookCreate.price = paramParcel.readString();
    insureBookCreate.customerId = paramParcel.readInt();
    insureBookCreate.originCode = paramParcel.readString();
    insureBookCreate.currency = paramParcel.readString();
    insureBookCreate.startDateTrip = paramParcel.readString();
    insureBookCreate.id = paramParcel.readLong();
    insureBookCreate.status = paramParcel.readString();
    identityMap.put(identity, insureBookCreate);
    return insureBookCreate;
  }

  public static void write(InsureBookCreate insureBookCreate, Parcel paramParcel, int paramInt, IdentityCollection identityMap)
  {
    // getKey gives -1 for an object not yet written in this collection.
    int identity = identityMap.getKey(insureBookCreate);
    if (identity != -1)
    {
      // already written: only the reference is stored
      paramParcel.writeInt(identity);
    }
    else
    {
      paramParcel.writeInt(identityMap.put(insureBookCreate));
      paramParcel.writeString(insureBookCreate.destinationCode);
      paramParcel.writeString(insureBookCreate.endDateTrip);
      paramParcel.writeString(insureBookCreate.provider);
      paramParcel.writeString(insureBookCreate.clientName);
      paramParcel.writeString(insureBookCreate.price);
      paramParcel.writeInt(insureBookCreate.customerId);
      paramParcel.writeString(insureBookCreate.originCode);
      paramParcel.writeString(insureBookCreate.currency);
      paramParcel.writeString(insureBookCreate.startDateTrip);
      paramParcel.writeLong(insureBookCreate.id);
      paramParcel.writeString(insureBookCreate.status);
    }
  }

  @Override
  public int describeContents()
  {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public InsureBookCreate getParcel()
  {
    return this.insureBookCreate$$0;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Each write starts with a fresh IdentityCollection, as createFromParcel does on read, so identities never
    // carry over between parcels.
    write(this.insureBookCreate$$0, paramParcel, paramInt, new IdentityCollection());
  }
}
