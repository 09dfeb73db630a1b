/*
 * Moves a Country through an Android Parcel by writing an identity number, then the code, the name
 * and a null-flagged id, and reading them back in that same order. The static read and write share
 * an IdentityCollection with any enclosing wrapper, such as the procedure one. As a result one
 * Country instance appears in full once per parcel and afterwards only as its identity.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Country$$Parcelable
implements Parcelable, ParcelWrapper<Country> {
  public static final Parcelable.Creator<Country$$Parcelable> CREATOR = new Parcelable.Creator<Country$$Parcelable>() {
	public Country$$Parcelable createFromParcel(Parcel parcel) {
	  return new Country$$Parcelable(Country$$Parcelable.read(parcel, new IdentityCollection()));
	}
	
	public Country$$Parcelable[] newArray(int size) {
	  return new Country$$Parcelable[size];
	}
  };
  public Country country$$0;
  
  public Country$$Parcelable(Country country) {
	this.country$$0 = country;
  }
  
  public static Country read(Parcel parcel, IdentityCollection identityMap) {
	int identity = parcel.readInt();
	Country country;
	// An identity already known refers to an instance read earlier from this parcel
	if (identityMap.containsKey(identity)) {
	  // An identity is reserved only while its instance is still being built; meeting one here
	  // ends reading with a ParcelerRuntimeException.
	  if (identityMap.isReserved(identity)) {
		throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	  }
	  country = (Country)identityMap.get(identity);
	}
	else {
	  int reservation = identityMap.reserve();
	  country = new Country();
	  identityMap.put(reservation, country);
	  country.code = parcel.readString();
	  country.name = parcel.readString();
	  // Mirrors write: -1 means null with no long after it, and 1 means a long id follows.
	  country.id = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
	  identityMap.put(identity, country);
	}
	return country;
  }
  
  public static void write(Country country, Parcel parcel, int flags, IdentityCollection identityMap) {
	int identity = identityMap.getKey(country);
	// A known object is written as its identity alone, which read resolves to the instance it has
	// already built.
	if (identity != -1) {
	  parcel.writeInt(identity);
	}
	else {
	  parcel.writeInt(identityMap.put(country));
	  parcel.writeString(country.code);
	  parcel.writeString(country.name);
	  if (country.id == null) {
		parcel.writeInt(-1);
	  }
	  else {
		parcel.writeInt(1);
		parcel.writeLong(country.id.longValue());
	  }
	}
  }
  
  public int describeContents() {
	return 0;
  }
  
  public Country getParcel() {
	return this.country$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
	write(this.country$$0, parcel, flags, new IdentityCollection());
  }
}
