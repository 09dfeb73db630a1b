/*
 * Lets a Policy travel through an Android Parcel by wrapping it and writing its eight fields in a
 * fixed order, then reading them back in that same order. writeToParcel and the CREATOR each begin
 * with a new IdentityCollection. The static write and read pass that collection along, so an
 * instance seen earlier in the pass is sent as only its index. read reserves a slot before
 * building the object, and reaching a still-reserved index means a loop and fails. Any field added
 * to write must be read at the same position.
 */
package com.belbeto.tracker.model.policy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Policy$$Parcelable implements Parcelable, ParcelWrapper<Policy> {

	/**
	 * The wrapped instance; getParcel returns it and writeToParcel serializes it.
	 */
	public Policy policy$$0;

	@SuppressWarnings({
		"unchecked"
	})
	public static final Parcelable.Creator<Policy$$Parcelable> CREATOR = new Parcelable.Creator<Policy$$Parcelable>() {


		@Override
		public Policy$$Parcelable createFromParcel(Parcel parcel$$1) {
			// Every top-level unparcel starts with a new IdentityCollection.
			return new Policy$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public Policy$$Parcelable[] newArray(int size) {
			return new Policy$$Parcelable[size];
		}

	}
	;

	public Policy$$Parcelable(Policy inputPolicy$$1) {
		policy$$0 = inputPolicy$$1;
	}

	@Override
	public int describeContents() {
		return  0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(policy$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(Policy policy$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
		// -1 means this instance has not yet been written in the current pass.
		int identity$$6 = identityMap$$5 .getKey(policy$$3);
		if (identity$$6 != -1) {
			parcel$$4 .writeInt(identity$$6);
			return;
		}
		// put returns the new index, so the int written is that index, and read uses it as the
		// lookup key.
		int index$$7 = identityMap$$5.put(policy$$3) + 1;
		parcel$$4 .writeInt(index$$7 - 1);
		parcel$$4 .writeString(policy$$3.fromDate);
		parcel$$4 .writeString(policy$$3.untilDate);
		parcel$$4 .writeString(policy$$3.policyNumber);
		parcel$$4 .writeLong((long) policy$$3.id);
		parcel$$4 .writeString(policy$$3.error);
		parcel$$4 .writeString(policy$$3.user);
		parcel$$4 .writeString(policy$$3.insuranceCompany);
		parcel$$4 .writeString(policy$$3.status);
	}

	public static Policy read(Parcel parcel$$8, IdentityCollection identityMap$$9) {
		int uuid$$10 = parcel$$8 .readInt();
		// A known id means the object was already rebuilt earlier in this stream.
		if (identityMap$$9 .containsKey(uuid$$10)) {
			if (identityMap$$9 .isReserved(uuid$$10)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((Policy) identityMap$$9 .get(uuid$$10));
		}
		// Reserving before the fields are read marks the object as still being built.
		int index$$11 = identityMap$$9 .reserve();
		Policy result$$12 = new Policy();
		identityMap$$9 .put(index$$11, result$$12);
		Policy policy$$13 = result$$12;
		policy$$13.fromDate = parcel$$8 .readString();
		policy$$13.untilDate = parcel$$8 .readString();
		policy$$13.policyNumber = parcel$$8 .readString();
		policy$$13.id = parcel$$8 .readLong();
		policy$$13.error = parcel$$8 .readString();
		policy$$13.user = parcel$$8 .readString();
		policy$$13.insuranceCompany = parcel$$8 .readString();
		policy$$13.status = parcel$$8 .readString();
		identityMap$$9 .put(uuid$$10, policy$$13);
		return policy$$13;
	}

	@Override
	public Policy getParcel() {
		return policy$$0;
	}

}
