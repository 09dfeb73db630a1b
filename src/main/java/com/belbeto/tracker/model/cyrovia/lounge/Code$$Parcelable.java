/*
 * Writes a Code into an Android Parcel and rebuilds it through Parceler's wrapper contract. An
 * IdentityCollection makes sure an instance met twice in one pass is written once and read back as
 * the same object. writeToParcel and CREATOR each start a fresh collection, while the static write
 * and read take one as a parameter so a caller can share it.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Code$$Parcelable
		implements Parcelable, ParcelWrapper<Code>
{

	public Code code$$0;

	public Code$$Parcelable ( Code code$$2 ) {
		code$$0 = code$$2;
	}

	public void writeToParcel ( Parcel parcel$$2 , int flags ) {
		write ( code$$0 , parcel$$2 , flags , new IdentityCollection ( ) );
	}

	public static void write ( Code code$$1 , Parcel parcel$$3 , int flags , IdentityCollection identityMap$$1 ) {
		// -1 means this Code has not been seen in this pass; otherwise only its earlier key is
		// written.
		int identity$$1 = identityMap$$1.getKey ( code$$1 );
		if ( identity$$1 != - 1 ) {
			parcel$$3.writeInt ( identity$$1 );
		} else {
			parcel$$3.writeInt ( identityMap$$1.put(code$$1) );
			// Fields are written as data, type, url, and read takes them in that order; changing
			// the order on only one side mixes up the values.
			parcel$$3.writeString ( code$$1.data );
			parcel$$3.writeString ( code$$1.type );
			parcel$$3.writeString ( code$$1.url );
		}
	}

	public int describeContents ( ) {
		return 0;
	}

	public Code getParcel ( ) {
		return code$$0;
	}

	/**
	 * Android finds this static field by the name CREATOR; a new identity map per call keeps keys
	 * local to one parcel.
	 */
	public static final Parcelable.Creator<Code$$Parcelable> CREATOR = new Parcelable.Creator<Code$$Parcelable> ( ) {
		public Code$$Parcelable createFromParcel ( Parcel parcel$$0 ) {
			return new Code$$Parcelable ( read ( parcel$$0 , new IdentityCollection ( ) ) );
		}

		public Code$$Parcelable[] newArray ( int size ) {
			return new Code$$Parcelable[size];
		}
	};

	public static Code read ( Parcel parcel$$1 , IdentityCollection identityMap$$0 ) {
		int identity$$0 = parcel$$1.readInt ( );
		if ( identityMap$$0.containsKey ( identity$$0 ) ) {
			// A key that is still only reserved belongs to an object under construction, and it is
			// reported as an instance loop.
			if ( identityMap$$0.isReserved ( identity$$0 ) ) {
				throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (Code) identityMap$$0.get ( identity$$0 );
		} else {
			int reservation$$0 = identityMap$$0.reserve ( );
			Code code$$3 = new Code ( );
			// The instance is registered before its fields are read, then stored again under the
			// parcel's key so later references return it.
			identityMap$$0.put ( reservation$$0 , code$$3 );
			code$$3.data = parcel$$1.readString ( );
			code$$3.type = parcel$$1.readString ( );
			code$$3.url = parcel$$1.readString ( );
			Code code$$2 = code$$3;
			identityMap$$0.put ( identity$$0 , code$$2 );
			return code$$2;
		}
	}

}
