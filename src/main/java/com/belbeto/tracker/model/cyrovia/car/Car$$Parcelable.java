/*
 * Converts a Car to and from an Android Parcel, field by field in one fixed order. Nested
 * stations, programs, route data and error detail go through their own wrappers' static write and
 * read, all sharing one IdentityCollection. An object reached twice within one parcel, such as the
 * same Station used for both pickup and drop-off, is stored once and restored as one shared
 * instance. The route option list is written as a count followed by its elements, with -1 standing
 * for a null list.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;

public class Car$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.Car> {
    public com.belbeto.tracker.model.cyrovia.car.Car car$$0;

    public Car$$Parcelable(com.belbeto.tracker.model.cyrovia.car.Car car) {
        this.car$$0 = car;
    }
    @Override
    public com.belbeto.tracker.model.cyrovia.car.Car getParcel() {
        return car$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(car$$0, parcel, flags, new IdentityCollection());
    }
    /**
     * An object already present in identityMap is written as its id alone; a new object gets an id
     * from put, which is written first and followed by every field. read consumes values in this
     * same order, so adding, removing or reordering a field here needs the matching change in
     * read.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.car.Car car, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(car);
        if(identity != -1) {parcel.writeInt(identity);}
        else { 
            parcel.writeInt(identityMap.put(car));
            parcel.writeString(car.carName);
            parcel.writeString(car.maxPassengers);
            parcel.writeString(car.carThumb);
            parcel.writeString(car.type);
            com.belbeto.tracker.model.cyrovia.car.Station$$Parcelable.write(car.pickUpStation, parcel, flags, identityMap);
            // error is written as a raw long, so the Long.MIN_VALUE default set in Car survives
            // the round trip.
            parcel.writeLong(car.error);
            parcel.writeInt(car.carCompanyId);
            parcel.writeString(car.carID);
            com.belbeto.tracker.model.cyrovia.car.Station$$Parcelable.write(car.dropOffStation, parcel, flags, identityMap);
            parcel.writeString(car.luggageLarge);
            parcel.writeString(car.transmission);
            com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable.write(car.errorDetail, parcel, flags, identityMap);
            parcel.writeString(car.currency);
            parcel.writeString(car.minAvgPrice);
            parcel.writeString(car.productId);
            com.belbeto.tracker.model.cyrovia.car.CarProgram$$Parcelable.write(car.selectedCarProgram, parcel, flags, identityMap);
            parcel.writeString(car.errorMessage);
            parcel.writeString(car.tax);
            parcel.writeString(car.carCompanyName);
            parcel.writeString(car.luggageSmall);
            parcel.writeString(car.doors);
            com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable.write(car.routeStations, parcel, flags, identityMap);
            parcel.writeString(car.hasAirConditioner);
            parcel.writeString(car.minPrice);
            // Keeps a null list apart from an empty one. Null writes -1, an empty list writes 0
            // and no elements, and a list of three writes 3 followed by three RouteOption entries.
            if(car.routeOptions == null) { parcel.writeInt(-1);
            } else { parcel.writeInt(car.routeOptions.size()); for (com.belbeto.tracker.model.cyrovia.car.RouteOption routeOption : car.routeOptions) { com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable.write(routeOption, parcel, flags, identityMap); } }
            com.belbeto.tracker.model.cyrovia.car.CarProgramList$$Parcelable.write(car.programList, parcel, flags, identityMap);
            parcel.writeString(car.category);
            parcel.writeString(car.adaptorCode);
            parcel.writeString(car.status);
        }
    }

    /**
     * Starts from the id that write put first. An id that already holds a built Car returns that
     * instance. An id that is only reserved means the stream loops back into an unfinished object,
     * and ParcelerRuntimeException is thrown.
     */
    public static com.belbeto.tracker.model.cyrovia.car.Car read(android.os.Parcel parcel, IdentityCollection identityMap) {int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) { if(identityMap.isReserved(identity)) { throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else { return (com.belbeto.tracker.model.cyrovia.car.Car) identityMap.get(identity);} }
        else { com.belbeto.tracker.model.cyrovia.car.Car car; int reservedId = identityMap.reserve();
            car = new com.belbeto.tracker.model.cyrovia.car.Car();
            // The blank Car is registered under its reserved id before any nested read, so nested
            // entries that point back to this car resolve to it.
            identityMap.put(reservedId, car);
            car.carName = parcel.readString();
            car.maxPassengers = parcel.readString();
            car.carThumb = parcel.readString();
            car.type = parcel.readString();
            car.pickUpStation = com.belbeto.tracker.model.cyrovia.car.Station$$Parcelable.read(parcel, identityMap);
            car.error = parcel.readLong();
            car.carCompanyId = parcel.readInt();
            car.carID = parcel.readString();
            car.dropOffStation = com.belbeto.tracker.model.cyrovia.car.Station$$Parcelable.read(parcel, identityMap);
            car.luggageLarge = parcel.readString();
            car.transmission = parcel.readString();
            car.errorDetail = com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable.read(parcel, identityMap);
            car.currency = parcel.readString();
            car.minAvgPrice = parcel.readString();
            car.productId = parcel.readString();
            car.selectedCarProgram = com.belbeto.tracker.model.cyrovia.car.CarProgram$$Parcelable.read(parcel, identityMap);
            car.errorMessage = parcel.readString();
            car.tax = parcel.readString();
            car.carCompanyName = parcel.readString();
            car.luggageSmall = parcel.readString();
            car.doors = parcel.readString();
            car.routeStations = com.belbeto.tracker.model.cyrovia.car.RouteStations$$Parcelable.read(parcel, identityMap);
            car.hasAirConditioner = parcel.readString();
            car.minPrice = parcel.readString();
            int size;
            size = parcel.readInt();
            java.util.ArrayList<com.belbeto.tracker.model.cyrovia.car.RouteOption> routeOptions;
            // A negative count restores a null list. Otherwise an ArrayList sized to the count is
            // filled by reading exactly that many RouteOption entries, which leaves the parcel
            // positioned at programList.
            if (size < 0) { routeOptions = null;
            } else { routeOptions = new java.util.ArrayList<com.belbeto.tracker.model.cyrovia.car.RouteOption>(size); for (int i = 0; i < size; i++) { routeOptions.add(com.belbeto.tracker.model.cyrovia.car.RouteOption$$Parcelable.read(parcel, identityMap)); } }
            car.routeOptions = routeOptions;
            car.programList = com.belbeto.tracker.model.cyrovia.car.CarProgramList$$Parcelable.read(parcel, identityMap);
            car.category = parcel.readString();
            car.adaptorCode = parcel.readString();
            car.status = parcel.readString();
            // Maps the id from the stream to the completed Car, so later references within this
            // parcel return it.
            identityMap.put(identity, car);
            return car; }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild the wrapper, each time with a fresh
     * IdentityCollection. newArray only allocates an array of the requested size, with every slot
     * null.
     */
    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<Car$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Car$$Parcelable>() {
        @Override
        public Car$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Car$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public Car$$Parcelable[] newArray(int size) {
            return new Car$$Parcelable[size];
        }
    };
}
