/*
 * Moves a RouteStations object through an Android Parcel: an identity number, then its drop-off
 * list, its station list and its pick-up station. Each Station is handled by Station$$Parcelable
 * with the same IdentityCollection. read mirrors that sequence exactly and rebuilds each list as
 * an ArrayList, using a length prefix to tell a null list from an empty one. Because the
 * IdentityCollection is shared across the whole tree, an instance that appears twice within one
 * parcel is written in full once and afterwards only as its number.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class RouteStations$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.RouteStations> {

    public com.belbeto.tracker.model.cyrovia.car.RouteStations routeStations$$0;

    public RouteStations$$Parcelable(com.belbeto.tracker.model.cyrovia.car.RouteStations
                                             routeStations$$2) {
        routeStations$$0 = routeStations$$2;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.car.RouteStations getParcel() {
        return routeStations$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(routeStations$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.car.RouteStations routeStations$$1,
                             Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 from getKey marks an instance not yet written with this collection.
        int identity = identityMap$$1.getKey(routeStations$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            // The identity is assigned and written before any field, so nested references back to
            // this object resolve to a number.
            parcel$$3.writeInt(identityMap$$1.put(routeStations$$1));
            // Lists carry a length prefix, with -1 standing for a null list. A null list writes
            // just -1, an empty list writes 0, and a two-station list writes 2 followed by two
            // station records.
            if (routeStations$$1.dropOffStations == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(routeStations$$1.dropOffStations.size());
                for (com.belbeto.tracker.model.cyrovia.car.Station Station : routeStations$$1.dropOffStations) {
                    Station$$Parcelable.write(Station, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            if (routeStations$$1.stations == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(routeStations$$1.stations.size());
                for (com.belbeto.tracker.model.cyrovia.car.Station Station$$1 : routeStations$$1.stations) {
                    Station$$Parcelable.write(Station$$1, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            // The pick-up station comes last, after both lists, and read takes it from the same
            // position.
            Station$$Parcelable.write(routeStations$$1.pickUpStation, parcel$$3, flags$$1, identityMap$$1);
        }
    }

    /**
     * Android finds this through the public static field named CREATOR; each call to
     * createFromParcel starts with its own IdentityCollection.
     */
    public static final Creator<com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable> CREATOR =
            new Creator<com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable>() {
                @Override
                public com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable createFromParcel(Parcel parcel$$0) {
                    return new com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable(read(parcel$$0,
                            new IdentityCollection()));
                }

                @Override
                public com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable[] newArray(int size) {
                    return new com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable[size];
                }
            };

    public static com.belbeto.tracker.model.cyrovia.car.RouteStations read
            (Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        // A stored identity means this spot holds only a back-reference. If that slot is still
        // reserved, the object is still being built and reading stops with an exception.
        if (identityMap$$0.containsKey(identity)) {
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and " +
                        "deseralization cannot continue.  This error is most likely due to using @ParcelConstructor" +
                        " or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.car.RouteStations) identityMap$$0.get(identity);
        }
        // The empty instance is stored under a reserved slot before any field is read, and under
        // the parcel's identity after the last one.
        int id = identityMap$$0.reserve();
        com.belbeto.tracker.model.cyrovia.car.RouteStations routeStations$$3 =
                new com.belbeto.tracker.model.cyrovia.car.RouteStations();
        identityMap$$0.put(id, routeStations$$3);
        int size$$0 = parcel$$1.readInt();
        java.util.ArrayList<Station> list$$0;
        // Any negative size, not only -1, yields a null list, while a size of 0 yields an empty
        // ArrayList.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<Station>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(Station$$Parcelable.read(parcel$$1, identityMap$$0));
            }
        }
        // The drop-off list is read first because write emitted it first; swapping these blocks
        // would put stations into the wrong field.
        routeStations$$3.dropOffStations = list$$0;
        int size$$1 = parcel$$1.readInt();
        java.util.ArrayList<Station> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<Station>(size$$1);
            for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                list$$1.add(Station$$Parcelable.read(parcel$$1, identityMap$$0));
            }
        }
        routeStations$$3.stations = list$$1;
        routeStations$$3.pickUpStation = Station$$Parcelable.read(parcel$$1, identityMap$$0);
        // Only now is the finished object filed under the identity read at the start, so later
        // back-references return it.
        identityMap$$0.put(identity, routeStations$$3);
        return routeStations$$3;
    }
}
