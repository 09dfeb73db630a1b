/*
 * Converts a CheckAvailabilityResponse to and from an Android Parcel through Parceler's wrapper
 * contract. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write or read. Those methods hand the same collection to AvailabilityCheck$$Parcelable
 * for every list entry, so an instance met twice in one parcel is written once and restored as one
 * object. Write and read must handle the identity key, the availability list and requestId in the
 * same order.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckAvailabilityResponse$$Parcelable
		implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse>
{

	/**
	 * Wrapped instance, set by the constructor and returned unchanged by getParcel.
	 */
	public com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse checkAvailabilityResponse$$0;

	public CheckAvailabilityResponse$$Parcelable ( com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse checkAvailabilityResponse$$2 ) {
		checkAvailabilityResponse$$0 = checkAvailabilityResponse$$2;
	}

	public void writeToParcel ( Parcel parcel$$2 , int flags ) {
		write ( checkAvailabilityResponse$$0 , parcel$$2 , flags , new IdentityCollection ( ) );
	}

	public static void write ( com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse checkAvailabilityResponse$$1 , Parcel parcel$$3 , int flags , IdentityCollection identityMap$$1 ) {
		// getKey gives -1 for an instance not yet seen in this pass; a response reached a second
		// time is written as just its earlier key, with no fields.
		int identity$$1 = identityMap$$1.getKey ( checkAvailabilityResponse$$1 );
		if ( identity$$1 != - 1 ) {
			parcel$$3.writeInt ( identity$$1 );
		} else {
			// put assigns a new key, and that key goes out ahead of the fields so read can
			// register the object under it.
			parcel$$3.writeInt ( identityMap$$1.put(checkAvailabilityResponse$$1) );
			// A null list is written as count -1 and an empty list as 0, so read can tell them
			// apart; a list of 3 writes 3 followed by three entries.
			if ( checkAvailabilityResponse$$1.availability == null ) {
				parcel$$3.writeInt ( - 1 );
			} else {
				parcel$$3.writeInt ( checkAvailabilityResponse$$1.availability.size ( ) );
				Iterator iterator$$1 = checkAvailabilityResponse$$1.availability.iterator ( );
				while ( iterator$$1.hasNext ( ) ) {
					com.belbeto.tracker.model.cyrovia.lounge.AvailabilityCheck availabilityCheck$$1 = (com.belbeto.tracker.model.cyrovia.lounge.AvailabilityCheck) iterator$$1.next ( );
					// Entries share the identity map, so an AvailabilityCheck that appears twice
					// is written in full only once.
					AvailabilityCheck$$Parcelable.write ( availabilityCheck$$1 , parcel$$3 , flags , identityMap$$1 );
				}
			}
			// requestId, inherited from BaseLoungeResponse, is written last and read must take it
			// last too.
			parcel$$3.writeString ( checkAvailabilityResponse$$1.requestId );
		}
	}

	public int describeContents ( ) {
		return 0;
	}

	public com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse getParcel ( ) {
		return checkAvailabilityResponse$$0;
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild the wrapper; each call
	 * starts a new identity map, so keys never carry over between parcels.
	 */
	public static final Parcelable.Creator<CheckAvailabilityResponse$$Parcelable> CREATOR = new Parcelable.Creator<CheckAvailabilityResponse$$Parcelable> ( ) {
		public CheckAvailabilityResponse$$Parcelable createFromParcel ( Parcel parcel$$0 ) {
			return new CheckAvailabilityResponse$$Parcelable ( read ( parcel$$0 , new IdentityCollection ( ) ) );
		}

		public CheckAvailabilityResponse$$Parcelable[] newArray ( int size ) {
			return new CheckAvailabilityResponse$$Parcelable[size];
		}
	};

	public static com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse read ( Parcel parcel$$1 , IdentityCollection identityMap$$0 ) {
		int identity$$0 = parcel$$1.readInt ( );
		// A known key means the object was already met in this pass; if it is still only reserved,
		// it is still being built, so the code throws instead of returning it.
		if ( identityMap$$0.containsKey ( identity$$0 ) ) {
			if ( identityMap$$0.isReserved ( identity$$0 ) ) {
				throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse) identityMap$$0.get ( identity$$0 );
		} else {
			// The empty instance is registered before its fields are read, so nested reads in the
			// same pass can resolve a key that points back to it.
			int reservation$$0 = identityMap$$0.reserve ( );
			com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse checkAvailabilityResponse$$3 = new com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse ( );
			identityMap$$0.put ( reservation$$0 , checkAvailabilityResponse$$3 );
			java.util.ArrayList list$$1;
			int int$$0 = parcel$$1.readInt ( );
			// Any negative count restores a null list, and 0 restores an empty ArrayList.
			if ( int$$0 < 0 ) {
				list$$1 = null;
			} else {
				list$$1 = new ArrayList ( int$$0 );
				for ( int int$$1 = 0 ; int$$1 < int$$0 ; int$$1 ++ ) {
					list$$1.add ( AvailabilityCheck$$Parcelable.read ( parcel$$1 , identityMap$$0 ) );
				}
			}
			checkAvailabilityResponse$$3.availability = list$$1;
			checkAvailabilityResponse$$3.requestId = parcel$$1.readString ( );
			com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse checkAvailabilityResponse$$2 = checkAvailabilityResponse$$3;
			// Storing the finished object under the key read from the parcel makes later
			// occurrences of that key return this same instance.
			identityMap$$0.put ( identity$$0 , checkAvailabilityResponse$$2 );
			return checkAvailabilityResponse$$2;
		}
	}

}
