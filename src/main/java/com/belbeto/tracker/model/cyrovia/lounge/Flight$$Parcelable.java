/*
 * Writes a Flight into an Android Parcel and rebuilds it through Parceler's wrapper contract. An
 * IdentityCollection records instances already written, so a repeat within one pass is written
 * once and restored as the same object. writeToParcel and CREATOR each use a fresh collection,
 * while the static write and read accept a shared one.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Flight$$Parcelable
		implements Parcelable, ParcelWrapper<Flight>
{

	public Flight flight$$0;

	public Flight$$Parcelable ( Flight flight$$2 ) {
		flight$$0 = flight$$2;
	}

	public void writeToParcel ( Parcel parcel$$2 , int flags ) {
		write ( flight$$0 , parcel$$2 , flags , new IdentityCollection ( ) );
	}

	public static void write ( Flight flight$$1 , Parcel parcel$$3 , int flags , IdentityCollection identityMap$$1 ) {
		// -1 marks a Flight not yet written in this pass; otherwise only its earlier key is
		// emitted.
		int identity$$1 = identityMap$$1.getKey ( flight$$1 );
		if ( identity$$1 != - 1 ) {
			parcel$$3.writeInt ( identity$$1 );
		} else {
			parcel$$3.writeInt ( identityMap$$1.put(flight$$1) );
			// flightNo precedes destination here and in read; both sides must keep that order.
			parcel$$3.writeString ( flight$$1.flightNo );
			parcel$$3.writeString ( flight$$1.destination );
		}
	}

	public int describeContents ( ) {
		return 0;
	}

	public Flight getParcel ( ) {
		return flight$$0;
	}

	/**
	 * Android finds this static field by the name CREATOR; a new identity map per call keeps keys
	 * within one parcel.
	 */
	public static final Parcelable.Creator<Flight$$Parcelable> CREATOR = new Parcelable.Creator<Flight$$Parcelable> ( ) {
		public Flight$$Parcelable createFromParcel ( Parcel parcel$$0 ) {
			return new Flight$$Parcelable ( read ( parcel$$0 , new IdentityCollection ( ) ) );
		}

		public Flight$$Parcelable[] newArray ( int size ) {
			return new Flight$$Parcelable[size];
		}
	};

	public static Flight read ( Parcel parcel$$1 , IdentityCollection identityMap$$0 ) {
		int identity$$0 = parcel$$1.readInt ( );
		if ( identityMap$$0.containsKey ( identity$$0 ) ) {
			// A key that is still reserved points to an object under construction and is reported
			// as an instance loop.
			if ( identityMap$$0.isReserved ( identity$$0 ) ) {
				throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (Flight) identityMap$$0.get ( identity$$0 );
		} else {
			int reservation$$0 = identityMap$$0.reserve ( );
			Flight flight$$3 = new Flight ( );
			// The instance is registered before its fields are read, then stored under the
			// parcel's key for later references.
			identityMap$$0.put ( reservation$$0 , flight$$3 );
			flight$$3.flightNo = parcel$$1.readString ( );
			flight$$3.destination = parcel$$1.readString ( );
			Flight flight$$2 = flight$$3;
			identityMap$$0.put ( identity$$0 , flight$$2 );
			return flight$$2;
		}
	}

}
