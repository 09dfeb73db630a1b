/*
 * Parcels a PolicyStatus, which holds two lists of PolicyDetail, and rebuilds it. writeToParcel
 * and createFromParcel each create one IdentityCollection and pass it through write and read into
 * every PolicyDetail$$Parcelable call, so the details of both lists share one identity table. Each
 * list is stored as a size followed by its entries, with the active list first and the finished
 * list second.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PolicyStatus$$Parcelable
implements Parcelable, ParcelWrapper<PolicyStatus> {

	public PolicyStatus policyStatus;



	public PolicyStatus getParcel() {
		return policyStatus;
	}

	public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.PolicyStatus$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.sura.PolicyStatus$$Parcelable>() {


		public com.belbeto.tracker.model.cyrovia.sura.PolicyStatus$$Parcelable createFromParcel(Parcel parcel)
		{
			// A fresh IdentityCollection per top-level read, as in writeToParcel.
			return new com.belbeto.tracker.model.cyrovia.sura.PolicyStatus$$Parcelable(read(parcel, new IdentityCollection())); }

		public com.belbeto.tracker.model.cyrovia.sura.PolicyStatus$$Parcelable[] newArray(int i)
		{
			return new com.belbeto.tracker.model.cyrovia.sura.PolicyStatus$$Parcelable
			[i];
		}
	}
	;


	public PolicyStatus$$Parcelable(PolicyStatus policyStatus)
	{
		this.policyStatus = policyStatus; }

	public int describeContents() { return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		write(policyStatus, parcel, flags, new IdentityCollection());
	}

	// An instance already written is stored by its identity only; a new one gets an identity followed by its fields.
	// A null list is written as size -1.
	public static void write(PolicyStatus policyStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(policyStatus);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt((identityMap.put(policyStatus)));
			// Null and empty stay distinct: a null list writes -1 and reads back as null, while an
			// empty list writes 0 and reads back as an empty ArrayList.
			if ( policyStatus.policy_active == null ) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(policyStatus.policy_active.size());

				// Each entry goes through PolicyDetail$$Parcelable.write with the shared map. A
				// detail already written, in this list or the other one, costs a single identity
				// int.
				for ( com.belbeto.tracker.model.cyrovia.sura.PolicyDetail detail : policyStatus.policy_active ) {
					PolicyDetail$$Parcelable.write(detail, parcel, flags, identityMap);
				}
			}

			if ( policyStatus.policy_finished == null ) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(policyStatus.policy_finished.size());

				for ( com.belbeto.tracker.model.cyrovia.sura.PolicyDetail detail : policyStatus.policy_finished ) {
					PolicyDetail$$Parcelable.write(detail, parcel, flags, identityMap);
				}
			}

		}
	}

	// A known identity returns the instance read before; one still being built means an instance loop.
	public static PolicyStatus read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				PolicyStatus policyStatus = (PolicyStatus)identityMap.get(identity);
				return policyStatus;
			}
		} else {
			int key = identityMap.reserve();
			PolicyStatus policyStatus = new PolicyStatus();
			identityMap.put(key, policyStatus);
			// Example: a parcel holding 2 followed by two detail records gives activeSize 2. The
			// post-decrement loop runs while the count is 2 and 1, reads both records and stops at
			// 0.
			int activeSize = parcel.readInt();
			ArrayList<PolicyDetail> activeList = null;
			if ( activeSize >= 0 ) {
				// The list is rebuilt as an ArrayList presized to the count, whatever List type
				// was written.
				activeList = new ArrayList<PolicyDetail>(activeSize);
				while ( activeSize-- > 0 ) {
					activeList.add(PolicyDetail$$Parcelable.read(parcel, identityMap));
				}
			}
			policyStatus.policy_active = activeList;
			int finishedSize = parcel.readInt();
			ArrayList<PolicyDetail> finishedList = null;
			if ( finishedSize >= 0 ) {
				finishedList = new ArrayList<PolicyDetail>(finishedSize);
				while ( finishedSize-- > 0 ) {
					// Reading with the same identityMap as the active list lets a detail shared by
					// both lists come back as the same object in each.
					finishedList.add(PolicyDetail$$Parcelable.read(parcel, identityMap));
				}
			}
			policyStatus.policy_finished = finishedList;
			identityMap.put(identity, policyStatus);
			return policyStatus;
		}
	}
}
