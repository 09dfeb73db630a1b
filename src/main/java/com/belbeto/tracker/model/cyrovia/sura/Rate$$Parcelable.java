/*
 * Parcels a Rate as its identity followed by three floats, and rebuilds it. It is used on its own
 * through CREATOR and writeToParcel. It is also used nested through the static write and read,
 * which DetailRateCoverage$$Parcelable calls with its shared IdentityCollection.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rate$$Parcelable
implements Parcelable, ParcelWrapper<Rate> {

	public Rate rate;



	public Rate getParcel() {
		return rate;
	}

	public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.Rate$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.Rate$$Parcelable>() {


		public com.belbeto.tracker.model.cyrovia.sura.Rate$$Parcelable createFromParcel(Parcel parcel)
		{
			// A standalone read starts from an empty identity table, just as a standalone write
			// does.
			return new com.belbeto.tracker.model.cyrovia.sura.Rate$$Parcelable(read(parcel, new IdentityCollection())); }

		public com.belbeto.tracker.model.cyrovia.sura.Rate$$Parcelable[] newArray(int i)
		{
			return new com.belbeto.tracker.model.cyrovia.sura.Rate$$Parcelable
			[i];
		}
	}
	;


	public Rate$$Parcelable(Rate rate)
	{
		this.rate = rate; }

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	public int describeContents() { return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		write(rate, parcel, flags, new IdentityCollection());
	}

	// An instance already written is stored by its identity only; a new one gets an identity followed by its fields.
	public static void write(Rate rate, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(rate);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt((identityMap.put(rate)));
			// The floats are written as insuranceCost, taxInsuranceCost, commercialInsuranceCost,
			// which is not the declaration order in Rate. read uses this same order, so changing
			// one side alone would swap the values.
			parcel.writeFloat(rate.insuranceCost);
			parcel.writeFloat(rate.taxInsuranceCost);
			parcel.writeFloat(rate.commercialInsuranceCost);
		}
	}

	// A known identity returns the instance read before; one still being built means an instance loop.
	public static Rate read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				Rate rate = (Rate)identityMap.get(identity);
				return rate;
			}
		} else {
			// The Rate is registered under a reserved key before its floats are read. It is then
			// recorded under the parcel's identity, so a later reference to that identity resolves
			// to it.
			int key = identityMap.reserve();
			Rate rate = new Rate();
			identityMap.put(key, rate);
			rate.insuranceCost = parcel.readFloat();
			rate.taxInsuranceCost = parcel.readFloat();
			rate.commercialInsuranceCost = parcel.readFloat();
			identityMap.put(identity, rate);
			return rate;
		}
	}
}
