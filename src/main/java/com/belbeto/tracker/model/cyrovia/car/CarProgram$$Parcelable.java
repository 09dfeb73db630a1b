/*
 * Moves a CarProgram across an Android Parcel using Parceler's identity scheme. writeToParcel and
 * CREATOR each start a fresh IdentityCollection. The static write and read pass that one
 * collection down to the CarProgramInclusion and MandatoryFeesAtPickup helpers, so an object met
 * twice in one tree is written once and afterwards referenced by its identity. read must take
 * values in exactly the order write emits them: identity, price, name, inclusion count and items,
 * tax, currency, id, fees, selected.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarProgram$$Parcelable implements Parcelable, ParcelWrapper<CarProgram> {

    public CarProgram carProgram$$0;

    public CarProgram$$Parcelable(CarProgram carProgram$$0) {
        this.carProgram$$0 = carProgram$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write means identities never carry over
        // between separate parcels.
        write(carProgram$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CarProgram carProgram, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written in this pass; any other value means
        // only the identity int goes out, as a back-reference.
        int identity = identityMap.getKey(carProgram);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(carProgram));
            parcel.writeString(carProgram.price);
            parcel.writeString(carProgram.name);
            // A null list is written as count -1 so read can restore null rather than an empty
            // list; an empty list writes 0.
            if (carProgram.programIncludes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(carProgram.programIncludes.size());
                for (CarProgramInclusion carProgramInclusion : carProgram.programIncludes) {
                    CarProgramInclusion$$Parcelable.write(carProgramInclusion, parcel, flags, identityMap);
                }
            }
            parcel.writeString(carProgram.tax);
            parcel.writeString(carProgram.currency);
            parcel.writeString(carProgram.id);
            MandatoryFeesAtPickup$$Parcelable.write(carProgram.mandatoryFeesAtPickup, parcel, flags, identityMap);
            parcel.writeInt(carProgram.selected ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CarProgram getParcel() {
        return carProgram$$0;
    }

    public static final Parcelable.Creator<CarProgram$$Parcelable> CREATOR = new Parcelable.Creator<CarProgram$$Parcelable>() {
        public CarProgram$$Parcelable createFromParcel(Parcel parcel) {
            return new CarProgram$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CarProgram$$Parcelable[] newArray(int size) {
            return new CarProgram$$Parcelable[size];
        }
    };

    public static CarProgram read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map is a back-reference, and returning the stored instance
        // keeps objects that were shared on the writing side shared after reading.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarProgram) identityMap.get(identity);
        }
        // Reserves a key and registers the still-empty instance before its fields and children are
        // read; the identity read from the parcel is mapped to it only at the end.
        int generatedIdentity = identityMap.reserve();
        CarProgram carProgram = new CarProgram();
        identityMap.put(generatedIdentity, carProgram);
        carProgram.price = parcel.readString();
        carProgram.name = parcel.readString();
        int size = parcel.readInt();
        // Count -1 gives null and 0 gives an empty ArrayList; a count of 2 reads two inclusion
        // records in the order they were written.
        List<CarProgramInclusion> carProgramInclusions = size < 0 ? null : new ArrayList<CarProgramInclusion>(size);
        for (int i = 0; i < size; i++) {
            carProgramInclusions.add(CarProgramInclusion$$Parcelable.read(parcel, identityMap));
        }
        carProgram.programIncludes = carProgramInclusions;
        carProgram.tax = parcel.readString();
        carProgram.currency = parcel.readString();
        carProgram.id = parcel.readString();
        carProgram.mandatoryFeesAtPickup = MandatoryFeesAtPickup$$Parcelable.read(parcel, identityMap);
        // Only 1 reads as true, matching the 1/0 encoding used by write.
        carProgram.selected = parcel.readInt() == 1;
        // Mapping the parcel's identity to the finished instance lets later back-references in the
        // same parcel resolve to it.
        identityMap.put(identity, carProgram);
        return carProgram;
    }
}
