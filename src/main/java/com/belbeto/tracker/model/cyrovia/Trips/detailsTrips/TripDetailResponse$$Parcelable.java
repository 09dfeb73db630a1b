/*
 * Parceler-style Android wrapper that moves a TripDetailResponse, including its nested destination
 * list, through a Parcel. write puts an identity number first, then three strings, the list, and
 * two more strings. read consumes them in the same order. Each destination goes through
 * TripDetailDestinationResponse$$Parcelable's static write and read with the same
 * IdentityCollection, so one pass covers the trip and all its destinations.
 */
package com.belbeto.tracker.model.cyrovia.Trips.detailsTrips;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripDetailResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse>
{

    /**
     * The wrapped trip returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse tripDetailResponse$$0;
    /**
     * Android's entry point for rebuilding a wrapper from a Parcel. Each call starts its own
     * IdentityCollection.
     */
    public final static Creator<TripDetailResponse$$Parcelable> CREATOR = new Creator<TripDetailResponse$$Parcelable>() {


        @Override
        public TripDetailResponse$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new TripDetailResponse$$Parcelable(TripDetailResponse$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public TripDetailResponse$$Parcelable[] newArray(int size) {
            return new TripDetailResponse$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Wraps the given trip without copying it.
     */
    public TripDetailResponse$$Parcelable(com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse tripDetailResponse$$2) {
        tripDetailResponse$$0 = tripDetailResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection here makes the identity numbering of each top-level write
        // independent.
        write(tripDetailResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the trip as a back-reference number, or as a full record whose order must match read
     * field for field.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse tripDetailResponse$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        // A result of -1 means the trip has not been written in this pass.
        int identity$$0 = identityMap$$0 .getKey(tripDetailResponse$$1);
        if (identity$$0 != -1) {
            parcel$$2 .writeInt(identity$$0);
        } else {
            // The number is written ahead of the fields, so read can tell a full record from a
            // repeat.
            parcel$$2 .writeInt(identityMap$$0.put(tripDetailResponse$$1));
            parcel$$2 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).final_date);
            parcel$$2 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).url_photo);
            parcel$$2 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).name);
            // A null list is marked with a count of -1, while an empty list writes 0. This keeps
            // null and empty distinct after the round trip.
            if (((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).destination == null) {
                parcel$$2 .writeInt(-1);
            } else {
                // The count goes first, so read knows how many destination records follow.
                parcel$$2 .writeInt(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).destination.size());
                Iterator iterator$$0 = ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).destination.iterator();
                while (iterator$$0 .hasNext()) {
                    // Passing the shared identityMap$$0 means a destination object that appears
                    // twice is written in full once and as a bare number the second time.
                    TripDetailDestinationResponse$$Parcelable.write(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse) iterator$$0 .next()), parcel$$2, flags, identityMap$$0);
                }
            }
            parcel$$2 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).initial_date);
            // The trip id is a String, unlike the int id of each destination.
            parcel$$2 .writeString(((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$1).id);
        }
    }

    /**
     * Rebuilds a trip from the parcel, or returns the instance already built for a number seen
     * earlier in the same pass.
     */
    public static com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(id$$0)) {
            // A reserved number belongs to an object still under construction, so deserialization
            // stops with an exception rather than return it half-filled.
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) identityMap$$1 .get(id$$0));
        } else {
            // The slot is reserved before reading fields, so nested reads can detect a loop back
            // to this trip.
            int key$$1 = identityMap$$1 .reserve();
            com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse tripDetailResponse$$3 = new com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse();
            // The new, empty trip is parked in the reserved slot while its fields are read.
            identityMap$$1 .put(key$$1, tripDetailResponse$$3);
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$3).final_date = parcel$$4 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$3).url_photo = parcel$$4 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$3).name = parcel$$4 .readString();
            // The list is rebuilt from the count written by write.
            List<TripDetailDestinationResponse> list$$0;
            int int$$0 = parcel$$4 .readInt();
            // Any negative count, which write produces only for a null list, restores null.
            // Example: a count of 2 reads two destination records, a count of 0 gives an empty
            // list, and -1 gives null.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                // The count is used as the initial capacity.
                list$$0 = new ArrayList<TripDetailDestinationResponse>(int$$0);
                for (int int$$0a = 0; int$$0a < int$$0; int$$0a++) {
                    // The same identityMap$$1 is passed down, so a destination written as a
                    // back-reference resolves to the instance read earlier.
                    list$$0 .add(TripDetailDestinationResponse$$Parcelable.read(parcel$$4, identityMap$$1));
                }
            }
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$3).destination = list$$0;
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$3).initial_date = parcel$$4 .readString();
            ((com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse) tripDetailResponse$$3).id = parcel$$4 .readString();
            // After the last string is read, the trip is complete.
            com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse tripDetailResponse$$2 = tripDetailResponse$$3;
            // The finished trip is registered under the number read at the start, so later
            // references to it resolve here.
            identityMap$$1 .put(id$$0, tripDetailResponse$$2);
            return tripDetailResponse$$2;
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are in the contents.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse getParcel() {
        // Returns the trip that was wrapped or rebuilt.
        return tripDetailResponse$$0;
    }

}
