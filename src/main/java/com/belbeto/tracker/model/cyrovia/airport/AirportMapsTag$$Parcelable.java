/*
 * Copies an AirportMapsTag, including its list of AirportMap entries, through an Android Parcel.
 * write emits an identity id and then the maps list, url_service and tag, in that order. The list
 * is written as a count followed by each element through AirportMap$$Parcelable.write, and the
 * same IdentityCollection is passed along. For that reason a map that appears several times, or
 * under several tags written in one pass, is stored in full only once. read walks the same
 * sequence and calls AirportMap$$Parcelable.read with the shared collection, so repeated maps come
 * back as one shared instance.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportMapsTag$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag>
{

    /**
     * The wrapped instance, set by the constructor or by read, and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag airportMapsTag$$0;

    public AirportMapsTag$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag airportMapsTag$$2) {
        airportMapsTag$$0 = airportMapsTag$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // The IdentityCollection created here is also used for every nested AirportMap write
        // below.
        write(airportMapsTag$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag airportMapsTag$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(airportMapsTag$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt((identityMap$$0.put(airportMapsTag$$1)));
            // A null list is written as -1 with no elements, which keeps it apart from an empty
            // list written as 0.
            if (airportMapsTag$$1 .maps == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // For example, maps [a, b, a] writes 3, then a in full, then b in full, then only
                // a's id, because getKey finds a already written.
                parcel$$1 .writeInt(airportMapsTag$$1 .maps.size());
                for (com.belbeto.tracker.model.cyrovia.airport.AirportMap airportMap$$2 : airportMapsTag$$1 .maps) {
                    // Passing the same identityMap$$0 lets repeated maps be written as ids; flags
                    // are passed on unchanged.
                    com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable.write(airportMap$$2, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The Strings come after the list, so read must finish all list elements before it
            // reads url_service.
            parcel$$1 .writeString(airportMapsTag$$1 .url_service);
            parcel$$1 .writeString(airportMapsTag$$1 .tag);
        }
    }

    public com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag getParcel() {
        return airportMapsTag$$0;
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }


        public com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag$$Parcelable[size];
        }

    }
    ;

    /**
     * Reads the leading id and returns the instance already built for it. An id that is only
     * reserved means the object is still being built, and the read throws.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(id$$0)) {
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag) identityMap$$1 .get(id$$0));
        }
        // The empty tag is stored in a reserved slot before its list and strings are read.
        int id$$1 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag airportMapsTag$$3 = new com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag();
        identityMap$$1 .put(id$$1, airportMapsTag$$3);
        int int$$0 = parcel$$3 .readInt();
        java.util.List<com.belbeto.tracker.model.cyrovia.airport.AirportMap> list$$0;
        // Any negative count, written as -1, gives a null list rather than an empty one.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            // The ArrayList is given the count as its capacity, then filled with exactly that many
            // elements.
            list$$0 = new ArrayList<com.belbeto.tracker.model.cyrovia.airport.AirportMap>(int$$0);
            for (int int$$1 = 0;
                    int$$1 < int$$0;
                    int$$1++) {
                // Sharing identityMap$$1 means that for [a, b, a] the third read meets a's known
                // id and returns the first instance, not a copy.
                list$$0 .add(com.belbeto.tracker.model.cyrovia.airport.AirportMap$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        airportMapsTag$$3 .maps = list$$0;
        airportMapsTag$$3 .url_service = parcel$$3 .readString();
        airportMapsTag$$3 .tag = parcel$$3 .readString();
        // Filed under the parcel's id so later references to this tag resolve to this same object.
        identityMap$$1 .put(id$$0, airportMapsTag$$3);
        return airportMapsTag$$3;
    }

}
