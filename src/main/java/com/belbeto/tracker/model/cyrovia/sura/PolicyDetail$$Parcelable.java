/*
 * Writes a PolicyDetail into an Android Parcel and rebuilds it. createFromParcel and writeToParcel
 * each start with a fresh IdentityCollection. PolicyStatus$$Parcelable instead calls the static
 * write and read directly with its own collection, so a detail that appears twice inside one
 * PolicyStatus is written once and read back as one shared instance. The eleven fields are all
 * strings apart from id (long) and customer_id (int), and read must consume them in exactly the
 * order write emits them.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PolicyDetail$$Parcelable
implements Parcelable, ParcelWrapper<PolicyDetail> {

	public PolicyDetail policyDetail;



	public PolicyDetail getParcel() {
		return policyDetail;
	}

	public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.PolicyDetail$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.PolicyDetail$$Parcelable>() {


		public com.belbeto.tracker.model.cyrovia.sura.PolicyDetail$$Parcelable createFromParcel(Parcel parcel)
		{
			// A fresh IdentityCollection per top-level read, matching the fresh one per writeToParcel, so
			// identities refer only within one parcel.
			return new com.belbeto.tracker.model.cyrovia.sura.PolicyDetail$$Parcelable(read(parcel, new IdentityCollection())); }

		public com.belbeto.tracker.model.cyrovia.sura.PolicyDetail$$Parcelable[] newArray(int i)
		{
			return new com.belbeto.tracker.model.cyrovia.sura.PolicyDetail$$Parcelable
			[i];
		}
	}
	;


	public PolicyDetail$$Parcelable(PolicyDetail policyDetail)
	{
		this.policyDetail = policyDetail; }

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	public int describeContents() { return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		write(policyDetail, parcel, flags, new IdentityCollection());
	}

	// An instance already written is stored by its identity only; a new one gets an identity followed by its fields.
	public static void write(PolicyDetail policyDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(policyDetail);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// Example: the first time an object is written it receives a new identity from put,
			// say k, and its fields follow. Writing the same object again later in the same
			// collection emits only k.
			parcel.writeInt((identityMap.put(policyDetail)));
			parcel.writeString(policyDetail.origin_code);
			parcel.writeString(policyDetail.provider);
			parcel.writeString(policyDetail.price);
			parcel.writeString(policyDetail.start_date_trip);
			parcel.writeString(policyDetail.currency);
			parcel.writeString(policyDetail.end_date_trip);
			// id goes out as a long and customer_id as an int. The readLong and readInt calls in
			// read must stay at the same positions, or every later string is misread.
			parcel.writeLong(policyDetail.id);
			parcel.writeInt(policyDetail.customer_id);
			parcel.writeString(policyDetail.client_name);
			parcel.writeString(policyDetail.status);
			parcel.writeString(policyDetail.destination_code);
		}
	}

	// A known identity returns the instance read before; one still being built means an instance loop.
	public static PolicyDetail read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				PolicyDetail policyDetail = (PolicyDetail)identityMap.get(identity);
				return policyDetail;
			}
		} else {
			// The instance is kept under a reserved key while its fields are filled, then stored
			// under the parcel's identity at the end. A later reference to that identity then
			// returns this object.
			int key = identityMap.reserve();
			PolicyDetail policyDetail = new PolicyDetail();
			identityMap.put(key, policyDetail);
			policyDetail.origin_code = parcel.readString();
			policyDetail.provider = parcel.readString();
			policyDetail.price = parcel.readString();
			policyDetail.start_date_trip = parcel.readString();
			policyDetail.currency = parcel.readString();
			policyDetail.end_date_trip = parcel.readString();
			policyDetail.id = parcel.readLong();
			policyDetail.customer_id = parcel.readInt();
			policyDetail.client_name = parcel.readString();
			policyDetail.status = parcel.readString();
			policyDetail.destination_code = parcel.readString();
			identityMap.put(identity, policyDetail);
			return policyDetail;
		}
	}
}
