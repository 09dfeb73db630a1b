/*
 * Parcels a RequestRateCoverages, which holds a provider string, a long request id and a city
 * code, and rebuilds it. writeToParcel and CREATOR each start a new IdentityCollection and pass it
 * to the static write and read. Both methods handle provider, requestId and CodeCity in that one
 * order.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestRateCoverages$$Parcelable
implements Parcelable, ParcelWrapper<RequestRateCoverages> {

	/**
	 * The wrapped request, which getParcel returns after createFromParcel.
	 */
	public RequestRateCoverages requestRateCoverages;



	public RequestRateCoverages getParcel() {
		return requestRateCoverages;
	}

	public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.RequestRateCoverages$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.RequestRateCoverages$$Parcelable>() {


		public com.belbeto.tracker.model.cyrovia.sura.RequestRateCoverages$$Parcelable createFromParcel(Parcel parcel)
		{
			// A fresh IdentityCollection per top-level read, matching the fresh one in writeToParcel.
			return new RequestRateCoverages$$Parcelable(read(parcel, new IdentityCollection())); }

		public com.belbeto.tracker.model.cyrovia.sura.RequestRateCoverages$$Parcelable[] newArray(int i)
		{
			return new com.belbeto.tracker.model.cyrovia.sura.RequestRateCoverages$$Parcelable
			[i];
		}
	}
	;


	public RequestRateCoverages$$Parcelable(RequestRateCoverages requestRateCoverages)
	{
		this.requestRateCoverages = requestRateCoverages; }

	/**
	 * Returns 0 because nothing here is a file descriptor.
	 */
	public int describeContents() { return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		write(requestRateCoverages, parcel, flags, new IdentityCollection());
	}

	// An instance already written is stored by its identity only; a new one gets an identity followed by its fields.
	public static void write(RequestRateCoverages requestRateCoverages, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(requestRateCoverages);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The identity from put comes first so read can tell a new object from a repeat.
			// provider, requestId and CodeCity follow it.
			parcel.writeInt((identityMap.put(requestRateCoverages)));
			parcel.writeString(requestRateCoverages.provider);
			// requestId takes 8 bytes through writeLong. Reading it back with anything but
			// readLong would shift CodeCity and corrupt it.
			parcel.writeLong(requestRateCoverages.requestId);
			parcel.writeString(requestRateCoverages.CodeCity);
		}
	}

	// A known identity returns the instance read before; one still being built means an instance loop.
	public static RequestRateCoverages read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				RequestRateCoverages requestRateCoverages = (RequestRateCoverages)identityMap.get(identity);
				return requestRateCoverages;
			}
		} else {
			// A reserved key holds the empty instance while its fields are read. The final put
			// under the parcel's identity lets repeats of that identity return this instance.
			int key = identityMap.reserve();
			RequestRateCoverages requestRateCoverages = new RequestRateCoverages();
			identityMap.put(key, requestRateCoverages);
			requestRateCoverages.provider = parcel.readString();
			requestRateCoverages.requestId = parcel.readLong();
			requestRateCoverages.CodeCity = parcel.readString();
			identityMap.put(identity, requestRateCoverages);
			return requestRateCoverages;
		}
	}
}
