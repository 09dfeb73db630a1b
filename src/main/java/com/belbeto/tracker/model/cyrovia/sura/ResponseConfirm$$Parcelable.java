/*
 * Wraps a ResponseConfirm so it can be passed through an Android Parcel, writing and reading its
 * six string fields one after another. writeToParcel and CREATOR.createFromParcel each start a
 * fresh IdentityCollection and hand off to the static write and read. Those first write or read an
 * identity int, so an instance already seen in the same pass is stored only as its key and read
 * back as the same object. write and read must list the fields in the same order, because a Parcel
 * holds values by position, not by name.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ResponseConfirm$$Parcelable implements Parcelable, ParcelWrapper<ResponseConfirm> {

	/**
	 * The wrapped instance: set by the constructor and returned unchanged by getParcel.
	 */
	public ResponseConfirm responseConfirm$$0;

	public static final Parcelable.Creator<ResponseConfirm$$Parcelable> CREATOR = new Parcelable.Creator<ResponseConfirm$$Parcelable>() {

		@Override
		public ResponseConfirm$$Parcelable createFromParcel(Parcel parcel) {
			return new ResponseConfirm$$Parcelable(ResponseConfirm$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public ResponseConfirm$$Parcelable[] newArray(int size) {
			return new ResponseConfirm$$Parcelable[size];
		}

	};

	public ResponseConfirm$$Parcelable(ResponseConfirm responseConfirm$$2) {
		this.responseConfirm$$0 = responseConfirm$$2;
	}

	@Override
	public ResponseConfirm getParcel() {
		return this.responseConfirm$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ResponseConfirm$$Parcelable.write(responseConfirm$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ResponseConfirm responseConfirm, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A key other than -1 means this instance was already written in this pass, so only its
		// key is written and read returns the stored object for it.
		int identity = identityMap.getKey(responseConfirm);
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		}
		// put assigns a new key, and that key goes ahead of the fields so read can take it first.
		parcel.writeInt(identityMap.put(responseConfirm));
		// This order (origin, travel, business, start, end, destination) must match the order of
		// the reads below.
		parcel.writeString(responseConfirm.origin_city);
		parcel.writeString(responseConfirm.travel_id);
		parcel.writeString(responseConfirm.bussiness_id);
		parcel.writeString(responseConfirm.start_date_trip);
		parcel.writeString(responseConfirm.end_date_trip);
		parcel.writeString(responseConfirm.destination_city);
	}

	public static ResponseConfirm read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A key that is still only reserved has no finished object behind it, so the reference
			// cannot be resolved and reading stops.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ResponseConfirm) identityMap.get(identity);
		}
		// The empty instance is stored before its fields are read so that a back-reference met
		// while reading resolves to it.
		int reservation = identityMap.reserve();
		ResponseConfirm responseConfirm;
		responseConfirm = new ResponseConfirm();
		identityMap.put(reservation, responseConfirm);
		responseConfirm.origin_city = parcel.readString();
		responseConfirm.travel_id = parcel.readString();
		responseConfirm.bussiness_id = parcel.readString();
		responseConfirm.start_date_trip = parcel.readString();
		responseConfirm.end_date_trip = parcel.readString();
		responseConfirm.destination_city = parcel.readString();
		// Stored under the key from the parcel, so later references in the same read return this
		// object.
		identityMap.put(identity, responseConfirm);
		return responseConfirm;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
