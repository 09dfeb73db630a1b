/*
 * Flattens a DetailRateCoverage into an Android Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel each start a new IdentityCollection and hand it to the static write and
 * read. Those methods pass the same collection on to Rate$$Parcelable, so the nested rate shares
 * one identity table with its owner. write and read must handle the fields in the same order
 * (code, rate, description, title), and any change to one side must be made on the other.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailRateCoverage$$Parcelable
implements Parcelable, ParcelWrapper<DetailRateCoverage> {

	/**
	 * The wrapped model: getParcel returns it after unparceling, and writeToParcel serializes
	 * whatever it holds at the moment of the call.
	 */
	public DetailRateCoverage detailRateCoverage;



	public DetailRateCoverage getParcel() {
		return detailRateCoverage;
	}

	public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage$$Parcelable>() {


		public com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage$$Parcelable createFromParcel(Parcel parcel)
		{
			// Each top-level read starts a fresh IdentityCollection, matching the fresh one in writeToParcel.
			return new com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage$$Parcelable(read(parcel, new IdentityCollection())); }

		public com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage$$Parcelable[] newArray(int i)
		{
			return new com.belbeto.tracker.model.cyrovia.sura.DetailRateCoverage$$Parcelable
			[i];
		}
	}
	;


	public DetailRateCoverage$$Parcelable(DetailRateCoverage detailRateCoverage)
	{
		this.detailRateCoverage = detailRateCoverage; }

	/**
	 * Returns 0 because the parcel carries no file descriptors.
	 */
	public int describeContents() { return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		write(detailRateCoverage, parcel, flags, new IdentityCollection());
	}

	// An instance already written is stored by its identity only; a new one gets an identity followed by its fields.
	public static void write(DetailRateCoverage detailRateCoverage, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(detailRateCoverage);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers the instance and returns its new identity. That identity is written
			// before the fields so read can key the rebuilt object by it.
			parcel.writeInt((identityMap.put(detailRateCoverage)));
			parcel.writeString(detailRateCoverage.code);
			// The nested Rate is written inline, between code and description, with its own
			// identity int in front of its values.
			Rate$$Parcelable.write(detailRateCoverage.rate, parcel, flags, identityMap);
			parcel.writeString(detailRateCoverage.description);
			parcel.writeString(detailRateCoverage.title);
		}
	}

	// A known identity returns the instance read before; one still being built means an instance loop.
	public static DetailRateCoverage read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				DetailRateCoverage detailRateCoverage = (DetailRateCoverage)identityMap.get(identity);
				return detailRateCoverage;
			}
		} else {
			// A key is reserved and the empty instance is stored under it before any field is
			// read. Only after every field is filled is the instance stored under the parcel's
			// identity, so a later occurrence of that identity returns the finished object.
			int key = identityMap.reserve();
			DetailRateCoverage detailRateCoverage = new DetailRateCoverage();
			identityMap.put(key, detailRateCoverage);
			detailRateCoverage.code = parcel.readString();
			detailRateCoverage.rate = Rate$$Parcelable.read(parcel, identityMap);
			detailRateCoverage.description = parcel.readString();
			detailRateCoverage.title = parcel.readString();
			identityMap.put(identity, detailRateCoverage);
			return detailRateCoverage;
		}
	}
}
