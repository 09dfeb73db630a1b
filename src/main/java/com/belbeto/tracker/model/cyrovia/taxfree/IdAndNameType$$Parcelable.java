/*
 * Parcels the base id-and-name type as an identity number, the name and a null-flagged id, and
 * reads them back in that order. It is the nested writer and reader used for a line's departure,
 * and it shares the caller's IdentityCollection so repeated references collapse to an identity.
 * Reading always builds a plain IdAndNameType, and writing covers only name and id. A subclass
 * instance passed here therefore comes back without its extra fields.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IdAndNameType$$Parcelable
implements Parcelable, ParcelWrapper<IdAndNameType> {
  public static final Parcelable.Creator<IdAndNameType$$Parcelable> CREATOR = new Parcelable.Creator<IdAndNameType$$Parcelable>() {
	public IdAndNameType$$Parcelable createFromParcel(Parcel parcel) {
	  return new IdAndNameType$$Parcelable(IdAndNameType$$Parcelable.read(parcel, new IdentityCollection()));
	}
	
	public IdAndNameType$$Parcelable[] newArray(int size) {
	  return new IdAndNameType$$Parcelable[size];
	}
  };
  public IdAndNameType idAndNameType$$0;
  
  public IdAndNameType$$Parcelable(IdAndNameType type) {
	this.idAndNameType$$0 = type;
  }
  
  public static IdAndNameType read(Parcel parcel, IdentityCollection identityMap) {
	int identity = parcel.readInt();
	IdAndNameType type;
	// An identity already known refers to an instance read earlier from this parcel
	if (identityMap.containsKey(identity)) {
	  if (identityMap.isReserved(identity)) {
		throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	  }
	  type = (IdAndNameType)identityMap.get(identity);
	}
	else {
	  // Registering the new object under a reserved slot before its fields are read lets a nested
	  // reference to it be recognised; the parcel's identity is added once reading is done.
	  int reservation = identityMap.reserve();
	  type = new IdAndNameType();
	  identityMap.put(reservation, type);
	  type.name = parcel.readString();
	  type.id = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
	  identityMap.put(identity, type);
	}
	return type;
  }
  
  public static void write(IdAndNameType type, Parcel parcel, int flags, IdentityCollection identityMap) {
	int identity = identityMap.getKey(type);
	if (identity != -1) {
	  parcel.writeInt(identity);
	}
	else {
	  parcel.writeInt(identityMap.put(type));
	  parcel.writeString(type.name);
	  // The int flag lets read tell a null id from a real one: -1 alone for null, or 1 followed by
	  // the long otherwise.
	  if (type.id == null) {
		parcel.writeInt(-1);
	  }
	  else {
		parcel.writeInt(1);
		parcel.writeLong(type.id.longValue());
	  }
	}
  }
  
  public int describeContents() {
	return 0;
  }
  
  public IdAndNameType getParcel() {
	return this.idAndNameType$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
	write(this.idAndNameType$$0, parcel, flags, new IdentityCollection());
  }
}
