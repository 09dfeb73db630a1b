/*
 * Carries a TaxFreeProcedure through an Android Parcel by writing its strings and its nested
 * country and line, then reading them back in the identical order. The country and line are handed
 * to their own wrappers' static read and write, which receive the same IdentityCollection. The
 * whole object graph of one procedure therefore shares a single numbering of identities.
 * writeToParcel and CREATOR each start that collection fresh, so identities never carry across
 * parcels.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TaxFreeProcedure$$Parcelable
implements Parcelable, ParcelWrapper<TaxFreeProcedure> {
  public static final Parcelable.Creator<TaxFreeProcedure$$Parcelable> CREATOR = new Parcelable.Creator<TaxFreeProcedure$$Parcelable>() {
	public TaxFreeProcedure$$Parcelable createFromParcel(Parcel parcel) {
	  return new TaxFreeProcedure$$Parcelable(TaxFreeProcedure$$Parcelable.read(parcel, new IdentityCollection()));
	}
	
	public TaxFreeProcedure$$Parcelable[] newArray(int size) {
	  return new TaxFreeProcedure$$Parcelable[size];
	}
  };
  public TaxFreeProcedure taxFreeProcedure$$0;
  
  public TaxFreeProcedure$$Parcelable(TaxFreeProcedure procedure) {
	this.taxFreeProcedure$$0 = procedure;
  }
  
  public static TaxFreeProcedure read(Parcel parcel, IdentityCollection identityMap) {
	int identity = parcel.readInt();
	TaxFreeProcedure procedure;
	// An identity already known refers to an instance read earlier from this parcel
	if (identityMap.containsKey(identity)) {
	  // A reserved identity is an instance whose fields are still being read, so it is rejected
	  // rather than returned half-built.
	  if (identityMap.isReserved(identity)) {
		throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	  }
	  procedure = (TaxFreeProcedure)identityMap.get(identity);
	}
	else {
	  int reservation = identityMap.reserve();
	  procedure = new TaxFreeProcedure();
	  // Register first, fill second: the country and line reads below receive an identityMap that
	  // already contains this procedure.
	  identityMap.put(reservation, procedure);
	  // The field order here must match write exactly, since a Parcel has no field names. Swapping
	  // two readString calls would silently exchange values such as lastName and passport.
	  procedure.lastName = parcel.readString();
	  procedure.country = Country$$Parcelable.read(parcel, identityMap);
	  procedure.ticket = parcel.readString();
	  procedure.passport = parcel.readString();
	  procedure.line = AirlineAndShippingLine$$Parcelable.read(parcel, identityMap);
	  procedure.name = parcel.readString();
	  procedure.id = parcel.readString();
	  procedure.departureDate = parcel.readString();
	  procedure.status = parcel.readString();
	  identityMap.put(identity, procedure);
	}
	return procedure;
  }
  
  public static void write(TaxFreeProcedure procedure, Parcel parcel, int flags, IdentityCollection identityMap) {
	int identity = identityMap.getKey(procedure);
	if (identity != -1) {
	  parcel.writeInt(identity);
	}
	else {
	  parcel.writeInt(identityMap.put(procedure));
	  parcel.writeString(procedure.lastName);
	  Country$$Parcelable.write(procedure.country, parcel, flags, identityMap);
	  parcel.writeString(procedure.ticket);
	  parcel.writeString(procedure.passport);
	  AirlineAndShippingLine$$Parcelable.write(procedure.line, parcel, flags, identityMap);
	  parcel.writeString(procedure.name);
	  parcel.writeString(procedure.id);
	  parcel.writeString(procedure.departureDate);
	  parcel.writeString(procedure.status);
	}
  }
  
  public int describeContents() {
	return 0;
  }
  
  public TaxFreeProcedure getParcel() {
	return this.taxFreeProcedure$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
	write(this.taxFreeProcedure$$0, parcel, flags, new IdentityCollection());
  }
}
