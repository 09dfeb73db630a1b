/*
 * Wraps a RouteOption so it can travel in an Android Parcel, and writes and reads its two nested
 * objects through their own wrapper classes. write emits an identity number. For an instance not
 * yet seen in the shared IdentityCollection, it then writes the route stations followed by the
 * program list. read consumes the same sequence in the same order and rebuilds the object. One
 * IdentityCollection is created per top-level writeToParcel or createFromParcel call and passed
 * down to every nested write or read, so an instance repeated within one parcel is written once
 * and comes back as one shared object.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class RouteOption$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.RouteOption> {

    /**
     * The wrapped instance, set by the constructor and returned unchanged by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.car.RouteOption routeOption$$0;

    public RouteOption$$Parcelable(com.belbeto.tracker.model.cyrovia.car.RouteOption
                                           routeOption$$2) {
        routeOption$$0 = routeOption$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh IdentityCollection is made for each top-level write, and every nested write below receives this
        // same instance.
        write(routeOption$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.car.RouteOption routeOption$$1,
                             Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey yields -1 for an instance this collection has not seen yet; any other value means
        // the instance was already written earlier in this parcel, so only its number is emitted.
        int identity = identityMap$$1.getKey(routeOption$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            // The instance is registered before its nested fields are written, so a later
            // reference to it, even from inside those fields, becomes just an identity number.
            parcel$$3.writeInt(identityMap$$1.put(routeOption$$1));
            // Field order here is the wire format: read must consume routeStations first and
            // programList second.
            RouteStations$$Parcelable.write(routeOption$$1.routeStations, parcel$$3, flags$$1, identityMap$$1);
            CarProgramList$$Parcelable.write(routeOption$$1.programList, parcel$$3, flags$$1, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.car.RouteOption getParcel() {
        return routeOption$$0;
    }

    public static final Creator<com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable>() {
        @Override
        public com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable[size];
        }
    };

    public static com.belbeto.tracker.model.cyrovia.car.RouteOption read(Parcel parcel$$1,
                                                                                    IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        // A known identity means this spot holds only a back-reference. If that identity is still
        // reserved, the object is still being built, and reading stops with an exception instead
        // of returning a half-built instance.
        if (identityMap$$0.containsKey(identity)) {
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable"
                        + " and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor"
                        + " or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.car.RouteOption) identityMap$$0.get(identity);
        }
        // The new instance is stored under a reserved slot before its fields are read, then stored
        // under the parcel's identity once both nested objects are in place.
        int id = identityMap$$0.reserve();
        com.belbeto.tracker.model.cyrovia.car.RouteOption routeOption$$3 = new com.belbeto.tracker.model.cyrovia.car.RouteOption();
        identityMap$$0.put(id, routeOption$$3);
        routeOption$$3.routeStations = RouteStations$$Parcelable.read(parcel$$1, identityMap$$0);
        routeOption$$3.programList = CarProgramList$$Parcelable.read(parcel$$1, identityMap$$0);
        identityMap$$0.put(identity, routeOption$$3);
        return routeOption$$3;
    }
}
