/*
 * Converts an Hours, with its Schedule list, between an Android Parcel and the object through
 * Parceler's wrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection.
 * write and read pass that collection on to Schedule$$Parcelable for every entry, so an entry
 * shared within one parcel is written once and comes back as one object. The list is handled
 * before day, in both directions.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Hours$$Parcelable
		implements Parcelable, ParcelWrapper<Hours>
{

	public Hours hours$$0;

	public Hours$$Parcelable ( Hours hours$$2 ) {
		hours$$0 = hours$$2;
	}

	public void writeToParcel ( Parcel parcel$$2 , int flags ) {
		write ( hours$$0 , parcel$$2 , flags , new IdentityCollection ( ) );
	}

	public static void write ( Hours hours$$1 , Parcel parcel$$3 , int flags , IdentityCollection identityMap$$1 ) {
		// getKey gives -1 for an Hours not yet seen; a repeat is written as its earlier key alone.
		int identity$$1 = identityMap$$1.getKey ( hours$$1 );
		if ( identity$$1 != - 1 ) {
			parcel$$3.writeInt ( identity$$1 );
		} else {
			parcel$$3.writeInt ( identityMap$$1.put(hours$$1) );
			// Null is written as count -1 and an empty list as 0; two schedules write 2 followed
			// by two entries.
			if ( hours$$1.schedule == null ) {
				parcel$$3.writeInt ( - 1 );
			} else {
				parcel$$3.writeInt ( hours$$1.schedule.size ( ) );
				Iterator iterator$$1 = hours$$1.schedule.iterator ( );
				while ( iterator$$1.hasNext ( ) ) {
					com.belbeto.tracker.model.cyrovia.lounge.Schedule schedule$$1 = (com.belbeto.tracker.model.cyrovia.lounge.Schedule) iterator$$1.next ( );
					// The shared identity map means a Schedule met twice in this pass is written
					// in full only once.
					Schedule$$Parcelable.write ( schedule$$1 , parcel$$3 , flags , identityMap$$1 );
				}
			}
			// day comes after the list, matching the order in read.
			parcel$$3.writeString ( hours$$1.day );
		}
	}

	public int describeContents ( ) {
		return 0;
	}

	public Hours getParcel ( ) {
		return hours$$0;
	}

	/**
	 * Android finds this static field by the name CREATOR; each call creates its own identity map.
	 */
	public static final Parcelable.Creator<Hours$$Parcelable> CREATOR = new Parcelable.Creator<Hours$$Parcelable> ( ) {
		public Hours$$Parcelable createFromParcel ( Parcel parcel$$0 ) {
			return new Hours$$Parcelable ( read ( parcel$$0 , new IdentityCollection ( ) ) );
		}

		public Hours$$Parcelable[] newArray ( int size ) {
			return new Hours$$Parcelable[size];
		}
	};

	public static Hours read ( Parcel parcel$$1 , IdentityCollection identityMap$$0 ) {
		int identity$$0 = parcel$$1.readInt ( );
		if ( identityMap$$0.containsKey ( identity$$0 ) ) {
			// A still-reserved key means the object is only partly built, which ends in an
			// exception.
			if ( identityMap$$0.isReserved ( identity$$0 ) ) {
				throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (Hours) identityMap$$0.get ( identity$$0 );
		} else {
			int reservation$$0 = identityMap$$0.reserve ( );
			Hours hours$$3 = new Hours ( );
			// Registering the empty instance first lets nested Schedule reads resolve a key that
			// points back to it.
			identityMap$$0.put ( reservation$$0 , hours$$3 );
			java.util.ArrayList list$$1;
			int int$$0 = parcel$$1.readInt ( );
			// A negative count restores null and 0 restores an empty ArrayList, mirroring write.
			if ( int$$0 < 0 ) {
				list$$1 = null;
			} else {
				list$$1 = new ArrayList ( int$$0 );
				for ( int int$$1 = 0 ; int$$1 < int$$0 ; int$$1 ++ ) {
					list$$1.add ( Schedule$$Parcelable.read ( parcel$$1 , identityMap$$0 ) );
				}
			}
			hours$$3.schedule = list$$1;
			hours$$3.day = parcel$$1.readString ( );
			Hours hours$$2 = hours$$3;
			// Stored under the parcel's key so later occurrences of that key return this instance.
			identityMap$$0.put ( identity$$0 , hours$$2 );
			return hours$$2;
		}
	}

}
