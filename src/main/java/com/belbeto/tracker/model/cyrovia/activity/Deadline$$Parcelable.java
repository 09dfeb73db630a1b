/*
 * Converts a Deadline to and from an Android Parcel through the Parceler runtime. A write emits an
 * identity int, then offsetUnit, then unitsFromCheckIn. A read consumes them in that same order,
 * so the two methods must change together. The shared IdentityCollection makes a second occurrence
 * of the same object in one pass collapse to its identity. On reading, that identity resolves to
 * the instance already built.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Deadline$$Parcelable implements Parcelable, ParcelWrapper<Deadline> {

    public Deadline deadline$$0;

    public Deadline$$Parcelable(Deadline deadline$$2) {
        deadline$$0 = deadline$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
		write(deadline$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * Writes only the identity int when this object was already written in this pass. Otherwise it
     * writes the identity followed by both strings.
     */
    public static void write(Deadline deadline$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(deadline$$1);
        if (identity$$1 != -1) {
            parcel$$4.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1.put(deadline$$1);
            parcel$$4.writeInt(identity$$1);
            parcel$$4.writeString(deadline$$1.offsetUnit);
            parcel$$4.writeString(deadline$$1.unitsFromCheckIn);
        }
    }

    @Override
    public Deadline getParcel() {
        return deadline$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Deadline$$Parcelable> CREATOR = new Parcelable.Creator<Deadline$$Parcelable>() {
        @Override
        public Deadline$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Deadline$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Deadline$$Parcelable[] newArray(int size) {
            return new Deadline$$Parcelable[size];
        }
    };

    /**
     * Reads the identity first. If the identity is known and its slot is still reserved, the
     * object refers back into itself while being built, and reading stops with
     * ParcelerRuntimeException. A known identity that is not reserved returns the existing
     * instance without reading more fields.
     */
    public static Deadline read(Parcel parcel$$7, IdentityCollection identityMap$$4) {

        int identity$$4 = parcel$$7.readInt();
        // A known identity refers to an instance already read, or one still being built
        if (identityMap$$4.containsKey(identity$$4)) {
			if (identityMap$$4.isReserved(identity$$4)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Deadline)identityMap$$4.get(identity$$4);
        }

        Deadline deadline$$0 = new Deadline();
        // The object is registered under a reserved key while its fields are read. It is only
        // stored under the parcel identity once complete.
        int mapping$$1 = identityMap$$4.reserve();
        identityMap$$4.put(mapping$$1,deadline$$0);
        deadline$$0.offsetUnit = parcel$$7.readString();
        deadline$$0.unitsFromCheckIn = parcel$$7.readString();
        identityMap$$4.put(identity$$4, deadline$$0);
        return deadline$$0;
    }

}
