/*
 * Writes an Icons and its one string into an Android Parcel and rebuilds it through Parceler's
 * wrapper contract. An IdentityCollection writes a repeated instance once per pass and restores it
 * as the same object. writeToParcel and CREATOR each start a fresh collection, while the static
 * write and read accept a shared one.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Icons$$Parcelable
		implements Parcelable, ParcelWrapper<Icons>
{

	public Icons icons$$0;

	public Icons$$Parcelable ( Icons icons$$2 ) {
		icons$$0 = icons$$2;
	}

	public void writeToParcel ( Parcel parcel$$2 , int flags ) {
		write ( icons$$0 , parcel$$2 , flags , new IdentityCollection ( ) );
	}

	public static void write ( Icons icons$$1 , Parcel parcel$$3 , int flags , IdentityCollection identityMap$$1 ) {
		// -1 means the instance is new in this pass; otherwise only its key is written.
		int identity$$1 = identityMap$$1.getKey ( icons$$1 );
		if ( identity$$1 != - 1 ) {
			parcel$$3.writeInt ( identity$$1 );
		} else {
			parcel$$3.writeInt ( identityMap$$1.put(icons$$1) );
			// The key precedes size24, and read consumes them in that order.
			parcel$$3.writeString ( icons$$1.size24 );
		}
	}

	public int describeContents ( ) {
		return 0;
	}

	public Icons getParcel ( ) {
		return icons$$0;
	}

	/**
	 * Android finds this static field by the name CREATOR; each call uses a new identity map.
	 */
	public static final Parcelable.Creator<Icons$$Parcelable> CREATOR = new Parcelable.Creator<Icons$$Parcelable> ( ) {
		public Icons$$Parcelable createFromParcel ( Parcel parcel$$0 ) {
			return new Icons$$Parcelable ( read ( parcel$$0 , new IdentityCollection ( ) ) );
		}

		public Icons$$Parcelable[] newArray ( int size ) {
			return new Icons$$Parcelable[size];
		}
	};

	public static Icons read ( Parcel parcel$$1 , IdentityCollection identityMap$$0 ) {
		int identity$$0 = parcel$$1.readInt ( );
		if ( identityMap$$0.containsKey ( identity$$0 ) ) {
			// A key that is still reserved belongs to an unfinished object and is treated as an
			// instance loop.
			if ( identityMap$$0.isReserved ( identity$$0 ) ) {
				throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (Icons) identityMap$$0.get ( identity$$0 );
		} else {
			int reservation$$0 = identityMap$$0.reserve ( );
			Icons icons$$3 = new Icons ( );
			// Registered before its string is read, then stored under the parcel's key for later
			// references.
			identityMap$$0.put ( reservation$$0 , icons$$3 );
			icons$$3.size24 = parcel$$1.readString ( );
			Icons icons$$2 = icons$$3;
			identityMap$$0.put ( identity$$0 , icons$$2 );
			return icons$$2;
		}
	}

}
