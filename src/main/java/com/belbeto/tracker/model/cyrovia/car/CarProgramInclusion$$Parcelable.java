/*
 * Writes and reads one CarProgramInclusion through a Parcel with Parceler's IdentityCollection. It
 * runs either on its own via writeToParcel and CREATOR, or as a nested call from
 * CarProgram$$Parcelable that shares the caller's collection. A first sighting writes a fresh
 * identity, then name, description and id; a repeat writes only the identity, and read mirrors
 * this order.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarProgramInclusion$$Parcelable implements Parcelable, ParcelWrapper<CarProgramInclusion> {

    public CarProgramInclusion carProgramInclusion$$0;

    public CarProgramInclusion$$Parcelable(CarProgramInclusion carProgramInclusion$$0) {
        this.carProgramInclusion$$0 = carProgramInclusion$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(carProgramInclusion$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CarProgramInclusion carProgramInclusion, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this inclusion has not been written in the current pass; if the same instance
        // appears in two programs, the second occurrence costs a single int.
        int identity = identityMap.getKey(carProgramInclusion);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(carProgramInclusion));
            parcel.writeString(carProgramInclusion.name);
            parcel.writeString(carProgramInclusion.description);
            parcel.writeString(carProgramInclusion.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CarProgramInclusion getParcel() {
        return carProgramInclusion$$0;
    }

    public static final Parcelable.Creator<CarProgramInclusion$$Parcelable> CREATOR = new Parcelable.Creator<CarProgramInclusion$$Parcelable>() {
        public CarProgramInclusion$$Parcelable createFromParcel(Parcel parcel) {
            return new CarProgramInclusion$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CarProgramInclusion$$Parcelable[] newArray(int size) {
            return new CarProgramInclusion$$Parcelable[size];
        }
    };

    public static CarProgramInclusion read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance built earlier in this read, so inclusions shared
        // on the writing side stay one object after reading; an identity still marked reserved
        // throws instead.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarProgramInclusion) identityMap.get(identity);
        }
        // The empty instance is put under a reserved key before its fields are read, and the
        // parcel's identity is mapped to it only once all three strings are in.
        int generatedIdentity = identityMap.reserve();
        CarProgramInclusion carProgramInclusion = new CarProgramInclusion();
        identityMap.put(generatedIdentity, carProgramInclusion);
        carProgramInclusion.name = parcel.readString();
        carProgramInclusion.description = parcel.readString();
        carProgramInclusion.id = parcel.readString();
        identityMap.put(identity, carProgramInclusion);
        return carProgramInclusion;
    }
}
