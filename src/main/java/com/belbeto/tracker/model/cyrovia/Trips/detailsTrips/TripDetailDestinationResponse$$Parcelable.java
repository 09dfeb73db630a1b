/*
 * Parceler-style Android wrapper that moves a TripDetailDestinationResponse through a Parcel. The
 * static write puts an identity number into the parcel first, then the seven fields in a fixed
 * order. The static read consumes them in that same order. Both use an IdentityCollection so that
 * an object already handled in the same pass is sent as its number alone and rebuilt as the same
 * instance. TripDetailResponse$$Parcelable calls these static methods directly for each
 * destination, passing its own IdentityCollection.
 */
package com.belbeto.tracker.model.cyrovia.Trips.detailsTrips;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripDetailDestinationResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse>
{

    /**
     * The wrapped object handed back by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse tripDetailDestinationResponse$$0;
    /**
     * Android uses this CREATOR to rebuild wrappers from a Parcel and to size wrapper arrays.
     */
    public final static Creator<TripDetailDestinationResponse$$Parcelable> CREATOR = new Creator<TripDetailDestinationResponse$$Parcelable>() {


        @Override
        public TripDetailDestinationResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts a fresh IdentityCollection, so identity numbers only mean
            // something within one parcel pass.
            return new TripDetailDestinationResponse$$Parcelable(TripDetailDestinationResponse$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public TripDetailDestinationResponse$$Parcelable[] newArray(int size) {
            return new TripDetailDestinationResponse$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Wraps an existing object for writing. Nothing is copied.
     */
    public TripDetailDestinationResponse$$Parcelable(com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse tripDetailDestinationResponse$$2) {
        tripDetailDestinationResponse$$0 = tripDetailDestinationResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection is used here too, matching the one createFromParcel builds on
        // the reading side.
        write(tripDetailDestinationResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record, and shares identityMap$$0 with the caller
     * so that repeated objects are caught across a whole list.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse tripDetailDestinationResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this object has not been written yet in this pass.
        int identity$$0 = identityMap$$0 .getKey(tripDetailDestinationResponse$$1);
        if (identity$$0 != -1) {
            // For a repeat, only the earlier number is written and no fields follow. The reader
            // then hands back the instance it built the first time.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the object and returns its new number. That number goes out before the
            // fields, so the reader can recognise later back-references to it.
            parcel$$1 .writeInt(identityMap$$0.put(tripDetailDestinationResponse$$1));
            // The field order from here on must match read exactly, because a Parcel has no keys.
            // Swapping any two lines on either side would assign strings to the wrong fields.
            parcel$$1 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$1).country_code);
            parcel$$1 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$1).country);
            parcel$$1 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$1).city);
            parcel$$1 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$1).from);
            parcel$$1 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$1).to);
            parcel$$1 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$1).state);
            // The int id is written last. read takes it with readInt after the six strings.
            parcel$$1 .writeInt(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$1).id);
        }
    }

    /**
     * Rebuilds one object from the parcel, or returns the one already rebuilt for this number.
     * Example: a destination list holding the same object twice is written as a full record
     * followed by a bare number. Here the first read builds the object and the second returns that
     * same instance.
     */
    public static com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3 .readInt();
        // A known number means this object was already seen in this pass.
        if (identityMap$$1 .containsKey(id$$0)) {
            // A reserved entry is an object still being built further up the stack. Returning it
            // would expose a half-filled instance, so the read fails instead.
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Back-reference case: no fields follow in the parcel for this entry.
            return ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) identityMap$$1 .get(id$$0));
        } else {
            // A slot is reserved before any field is read, so a self-reference met during
            // construction can be detected.
            int key$$1 = identityMap$$1 .reserve();
            com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse tripDetailDestinationResponse$$3 = new com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse();
            // The new instance is placed in the reserved slot before its fields are filled.
            identityMap$$1 .put(key$$1, tripDetailDestinationResponse$$3);
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$3).country_code = parcel$$3 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$3).country = parcel$$3 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$3).city = parcel$$3 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$3).from = parcel$$3 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$3).to = parcel$$3 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$3).state = parcel$$3 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) tripDetailDestinationResponse$$3).id = parcel$$3 .readInt();
            // After all seven values are read, the finished object is registered under the number
            // that was read from the parcel.
            com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse tripDetailDestinationResponse$$2 = tripDetailDestinationResponse$$3;
            // This mapping is what later back-references to id$$0 resolve against.
            identityMap$$1 .put(id$$0, tripDetailDestinationResponse$$2);
            return tripDetailDestinationResponse$$2;
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are in the contents.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse getParcel() {
        // Gives back the wrapped object: either the one passed in or the one rebuilt by CREATOR.
        return tripDetailDestinationResponse$$0;
    }

}
