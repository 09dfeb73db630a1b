/*
 * Writes a Data into an Android Parcel and rebuilds it through Parceler's wrapper contract. An
 * IdentityCollection writes a repeated instance once per pass and restores it as one object.
 * writeToParcel and CREATOR each begin with a new collection, while the static write and read take
 * one as a parameter so an enclosing object's wrapper can share it.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Data$$Parcelable
		implements Parcelable, ParcelWrapper<Data>
{

	public Data data$$0;

	public Data$$Parcelable ( Data data$$2 ) {
		data$$0 = data$$2;
	}

	public void writeToParcel ( Parcel parcel$$2 , int flags ) {
		write ( data$$0 , parcel$$2 , flags , new IdentityCollection ( ) );
	}

	public static void write ( Data data$$1 , Parcel parcel$$3 , int flags , IdentityCollection identityMap$$1 ) {
		// -1 marks an unseen instance; a seen one is written as its key alone.
		int identity$$1 = identityMap$$1.getKey ( data$$1 );
		if ( identity$$1 != - 1 ) {
			parcel$$3.writeInt ( identity$$1 );
		} else {
			parcel$$3.writeInt ( identityMap$$1.put(data$$1) );
			// campaign goes first, then key; read assigns them in the same order, so both sides
			// must change together.
			parcel$$3.writeString ( data$$1.campaign );
			parcel$$3.writeString ( data$$1.key );
		}
	}

	public int describeContents ( ) {
		return 0;
	}

	public Data getParcel ( ) {
		return data$$0;
	}

	/**
	 * Android looks up this static field by the name CREATOR; each call uses its own identity map.
	 */
	public static final Parcelable.Creator<Data$$Parcelable> CREATOR = new Parcelable.Creator<Data$$Parcelable> ( ) {
		public Data$$Parcelable createFromParcel ( Parcel parcel$$0 ) {
			return new Data$$Parcelable ( read ( parcel$$0 , new IdentityCollection ( ) ) );
		}

		public Data$$Parcelable[] newArray ( int size ) {
			return new Data$$Parcelable[size];
		}
	};

	public static Data read ( Parcel parcel$$1 , IdentityCollection identityMap$$0 ) {
		int identity$$0 = parcel$$1.readInt ( );
		if ( identityMap$$0.containsKey ( identity$$0 ) ) {
			// A still-reserved key means the object is only partly built, which is treated as an
			// instance loop.
			if ( identityMap$$0.isReserved ( identity$$0 ) ) {
				throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (Data) identityMap$$0.get ( identity$$0 );
		} else {
			int reservation$$0 = identityMap$$0.reserve ( );
			Data data$$3 = new Data ( );
			// The instance is registered before its strings are read, then stored under the
			// parcel's key for any later reference.
			identityMap$$0.put ( reservation$$0 , data$$3 );
			data$$3.campaign = parcel$$1.readString ( );
			data$$3.key = parcel$$1.readString ( );
			Data data$$2 = data$$3;
			identityMap$$0.put ( identity$$0 , data$$2 );
			return data$$2;
		}
	}

}
