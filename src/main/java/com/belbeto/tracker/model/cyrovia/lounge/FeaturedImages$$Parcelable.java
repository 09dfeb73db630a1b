/*
 * Moves a FeaturedImages between an Android Parcel and the object through Parceler's wrapper
 * contract. writeToParcel and CREATOR each open a fresh IdentityCollection. The static write and
 * read accept one as a parameter so an enclosing wrapper can share it, which lets an instance met
 * twice in one pass be written once and read back as one object. Its seven strings travel in a
 * fixed order that both methods must follow.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeaturedImages$$Parcelable
		implements Parcelable, ParcelWrapper<FeaturedImages>
{

	public FeaturedImages featuredImages$$0;

	public FeaturedImages$$Parcelable ( FeaturedImages featuredImages$$2 ) {
		featuredImages$$0 = featuredImages$$2;
	}

	public void writeToParcel ( Parcel parcel$$2 , int flags ) {
		write ( featuredImages$$0 , parcel$$2 , flags , new IdentityCollection ( ) );
	}

	public static void write ( FeaturedImages featuredImages$$1 , Parcel parcel$$3 , int flags , IdentityCollection identityMap$$1 ) {
		// getKey returns -1 for an instance not yet written in this pass; a repeat costs only its
		// key.
		int identity$$1 = identityMap$$1.getKey ( featuredImages$$1 );
		if ( identity$$1 != - 1 ) {
			parcel$$3.writeInt ( identity$$1 );
		} else {
			// The new key comes before the fields, so read can register the object under it.
			parcel$$3.writeInt ( identityMap$$1.put(featuredImages$$1) );
			// Order is small, keyartMobile, thumbnail, large, medium, publicId, full. It differs
			// from the declaration order in FeaturedImages and matches read exactly, so any added
			// or moved field must change both methods.
			parcel$$3.writeString ( featuredImages$$1.small );
			parcel$$3.writeString ( featuredImages$$1.keyartMobile );
			parcel$$3.writeString ( featuredImages$$1.thumbnail );
			parcel$$3.writeString ( featuredImages$$1.large );
			parcel$$3.writeString ( featuredImages$$1.medium );
			parcel$$3.writeString ( featuredImages$$1.publicId );
			parcel$$3.writeString ( featuredImages$$1.full );
		}
	}

	public int describeContents ( ) {
		return 0;
	}

	public FeaturedImages getParcel ( ) {
		return featuredImages$$0;
	}

	/**
	 * Android finds this static field by the name CREATOR; each call starts a new identity map.
	 */
	public static final Parcelable.Creator<FeaturedImages$$Parcelable> CREATOR = new Parcelable.Creator<FeaturedImages$$Parcelable> ( ) {
		public FeaturedImages$$Parcelable createFromParcel ( Parcel parcel$$0 ) {
			return new FeaturedImages$$Parcelable ( read ( parcel$$0 , new IdentityCollection ( ) ) );
		}

		public FeaturedImages$$Parcelable[] newArray ( int size ) {
			return new FeaturedImages$$Parcelable[size];
		}
	};

	public static FeaturedImages read ( Parcel parcel$$1 , IdentityCollection identityMap$$0 ) {
		int identity$$0 = parcel$$1.readInt ( );
		if ( identityMap$$0.containsKey ( identity$$0 ) ) {
			// A key that is still only reserved belongs to an object still being built, and it
			// ends in an exception instead of a half-filled return.
			if ( identityMap$$0.isReserved ( identity$$0 ) ) {
				throw new ParcelerRuntimeException ( "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
						"  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
			}
			return (FeaturedImages) identityMap$$0.get ( identity$$0 );
		} else {
			int reservation$$0 = identityMap$$0.reserve ( );
			FeaturedImages featuredImages$$3 = new FeaturedImages ( );
			// The instance is registered before its fields are read, then stored under the
			// parcel's key so later references return it.
			identityMap$$0.put ( reservation$$0 , featuredImages$$3 );
			featuredImages$$3.small = parcel$$1.readString ( );
			featuredImages$$3.keyartMobile = parcel$$1.readString ( );
			featuredImages$$3.thumbnail = parcel$$1.readString ( );
			featuredImages$$3.large = parcel$$1.readString ( );
			featuredImages$$3.medium = parcel$$1.readString ( );
			featuredImages$$3.publicId = parcel$$1.readString ( );
			featuredImages$$3.full = parcel$$1.readString ( );
			FeaturedImages featuredImages$$2 = featuredImages$$3;
			identityMap$$0.put ( identity$$0 , featuredImages$$2 );
			return featuredImages$$2;
		}
	}

}
