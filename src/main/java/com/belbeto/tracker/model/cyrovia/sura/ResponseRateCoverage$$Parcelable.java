/*
 * Wraps a ResponseRateCoverage so it can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read. Both begin with an identity int, so an instance seen twice in one pass is written once
 * and read back as the same object. The detail list is written as a count followed by each
 * DetailRateCoverage through DetailRateCoverage$$Parcelable with the same identity map, so sharing
 * across nested objects is kept as well. The writes and reads must run in the same order, because
 * Parcel values are positional.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ResponseRateCoverage$$Parcelable implements Parcelable, ParcelWrapper<ResponseRateCoverage> {

	public ResponseRateCoverage responseRateCoverage$$0;

	public static final Parcelable.Creator<ResponseRateCoverage$$Parcelable> CREATOR = new Parcelable.Creator<ResponseRateCoverage$$Parcelable>() {

		@Override
		public ResponseRateCoverage$$Parcelable createFromParcel(Parcel parcel) {
			return new ResponseRateCoverage$$Parcelable(ResponseRateCoverage$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public ResponseRateCoverage$$Parcelable[] newArray(int size) {
			return new ResponseRateCoverage$$Parcelable[size];
		}

	};

	public ResponseRateCoverage$$Parcelable(ResponseRateCoverage responseRateCoverage$$2) {
		this.responseRateCoverage$$0 = responseRateCoverage$$2;
	}

	@Override
	public ResponseRateCoverage getParcel() {
		return this.responseRateCoverage$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ResponseRateCoverage$$Parcelable.write(responseRateCoverage$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ResponseRateCoverage responseRateCoverage, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(responseRateCoverage);
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		}
		parcel.writeInt(identityMap.put(responseRateCoverage));
		// The field order here (insurance, tax, request id, currency, detail, commercial) differs
		// from the declaration order, and read must follow exactly this order.
		parcel.writeFloat(responseRateCoverage.insuranceCost);
		parcel.writeFloat(responseRateCoverage.taxInsuranceCost);
		parcel.writeString(responseRateCoverage.requestId);
		parcel.writeString(responseRateCoverage.currency);
		// A count of -1 marks a null list, while 0 marks an empty one, so read can restore either.
		if (responseRateCoverage.detail == null) {
			parcel.writeInt(-1);
		} else {
			// For example, a list of two items writes 2 and then two element records; read takes 2
			// and loops twice.
			parcel.writeInt(responseRateCoverage.detail.size());
			for (DetailRateCoverage detailRateCoverage : responseRateCoverage.detail) {
				// The shared identityMap lets an element that appears twice, or one already
				// written elsewhere in this pass, be written as just its key.
				DetailRateCoverage$$Parcelable.write(detailRateCoverage, parcel, flags, identityMap);
			}
		}
		parcel.writeFloat(responseRateCoverage.commercialInsuranceCost);
	}

	public static ResponseRateCoverage read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				// A key still only reserved has no finished object behind it, so the reference
				// cannot be resolved and reading stops.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ResponseRateCoverage) identityMap.get(identity);
		}
		int reservation = identityMap.reserve();
		ResponseRateCoverage responseRateCoverage;
		responseRateCoverage = new ResponseRateCoverage();
		// The empty instance is stored before its fields are read so that a back-reference from
		// inside detail resolves to it.
		identityMap.put(reservation, responseRateCoverage);
		responseRateCoverage.insuranceCost = parcel.readFloat();
		responseRateCoverage.taxInsuranceCost = parcel.readFloat();
		responseRateCoverage.requestId = parcel.readString();
		responseRateCoverage.currency = parcel.readString();
		int size = parcel.readInt();
		List<DetailRateCoverage> list;
		// A negative count sets detail to null rather than to an empty list, mirroring the -1 that
		// write uses.
		if (size < 0) {
			list = null;
		} else {
			list = new ArrayList<DetailRateCoverage>(size);
			for (int listIndex = 0; listIndex < size; listIndex++) {
				list.add(DetailRateCoverage$$Parcelable.read(parcel, identityMap));
			}
		}
		responseRateCoverage.detail = list;
		// Read last because write puts it after the detail list.
		responseRateCoverage.commercialInsuranceCost = parcel.readFloat();
		// Stored under the key from the parcel, so later references in the same read return this
		// object.
		identityMap.put(identity, responseRateCoverage);
		return responseRateCoverage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
