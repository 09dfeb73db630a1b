/*
 * Serializes a CarProgramList into a Parcel and back through Parceler's IdentityCollection. write
 * emits the identity, minPrice, tax, then the program count and each CarProgram through
 * CarProgram$$Parcelable.write with the same collection; that call handles inclusions and fees in
 * turn. read consumes the identical sequence. Because one collection spans the whole tree, any
 * object reachable twice is written once and restored as a single instance.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarProgramList$$Parcelable implements Parcelable, ParcelWrapper<CarProgramList> {

    public CarProgramList carProgramList$$0;

    public CarProgramList$$Parcelable(CarProgramList carProgramList$$0) {
        this.carProgramList$$0 = carProgramList$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(carProgramList$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CarProgramList carProgramList, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks a list not yet written in this pass; otherwise only its identity is emitted.
        int identity = identityMap.getKey(carProgramList);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(carProgramList));
            parcel.writeString(carProgramList.minPrice);
            parcel.writeString(carProgramList.tax);
            // A null carPrograms is sent as count -1 and read back as null; an empty list sends 0
            // and comes back as an empty ArrayList.
            if (carProgramList.carPrograms == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(carProgramList.carPrograms.size());
                for (CarProgram carProgram : carProgramList.carPrograms) {
                    CarProgram$$Parcelable.write(carProgram, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CarProgramList getParcel() {
        return carProgramList$$0;
    }

    public static final Parcelable.Creator<CarProgramList$$Parcelable> CREATOR = new Parcelable.Creator<CarProgramList$$Parcelable>() {
        public CarProgramList$$Parcelable createFromParcel(Parcel parcel) {
            return new CarProgramList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CarProgramList$$Parcelable[] newArray(int size) {
            return new CarProgramList$$Parcelable[size];
        }
    };

    public static CarProgramList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the stored instance; one still marked reserved throws a
        // ParcelerRuntimeException and ends the read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarProgramList) identityMap.get(identity);
        }
        int generatedIdentity = identityMap.reserve();
        CarProgramList carProgramList = new CarProgramList();
        identityMap.put(generatedIdentity, carProgramList);
        carProgramList.minPrice = parcel.readString();
        carProgramList.tax = parcel.readString();
        int size = parcel.readInt();
        // For count 3, three CarProgram records are read in the order written, and each may be a
        // back-reference to a program read earlier in this parcel.
        List<CarProgram> carPrograms = size < 0 ? null : new ArrayList<CarProgram>(size);
        for (int i = 0; i < size; i++) {
            carPrograms.add(CarProgram$$Parcelable.read(parcel, identityMap));
        }
        carProgramList.carPrograms = carPrograms;
        // Maps the parcel's identity to the finished list so later back-references resolve to it.
        identityMap.put(identity, carProgramList);
        return carProgramList;
    }
}
