package com.belbeto.tracker.ui.cyrovia.viplounges.detail.util;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for UnitSelectModel. Each top-level write or read starts with a new IdentityCollection, so
 * identity numbers restart from 0 for every parcel.
 */
public class UnitSelectModel$$Parcelable
    implements Parcelable, ParcelWrapper<UnitSelectModel>
{

    public UnitSelectModel unitSelectModel$$0;
    public final static Parcelable.Creator<UnitSelectModel$$Parcelable> CREATOR = new Creator<UnitSelectModel$$Parcelable>() {


        public UnitSelectModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new UnitSelectModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public UnitSelectModel$$Parcelable[] newArray(int size) {
            return new UnitSelectModel$$Parcelable[size] ;
        }

    }
    ;

    public UnitSelectModel$$Parcelable(UnitSelectModel unitSelectModel$$2) {
        unitSelectModel$$0 = unitSelectModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(unitSelectModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An int is written before the fields. If getKey(...) returns a known number, only that number is
     * written. Otherwise the model is appended and its new index is written, followed by the
     * fields. For example, a first instance writes 0 and three fields, and the same instance met
     * again writes only 0.
     */
    public static void write(UnitSelectModel unitSelectModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(unitSelectModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(unitSelectModel$$1));
            // The order is string, float, int, and it must match the order read uses.
            parcel$$1 .writeString(unitSelectModel$$1 .getUnitType());
            parcel$$1 .writeFloat(unitSelectModel$$1 .getPriceUnit());
            parcel$$1 .writeInt(unitSelectModel$$1 .getNumerUnitSelected());
        }
    }

    public int describeContents() {
        return  0;
    }

    public UnitSelectModel getParcel() {
        return unitSelectModel$$0;
    }

    public static UnitSelectModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        UnitSelectModel unitSelectModel$$3;
        int identity$$1 = parcel$$3 .readInt();
        // A number seen before returns the earlier instance instead of reading fields. If isReserved(...)
        // is true, that instance is still being built, and deserialization stops.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((UnitSelectModel) identityMap$$1 .get(identity$$1));
        } else {
            // The empty model is registered in a reserved slot before its fields are read. It is
            // then stored again under the number taken from the parcel.
            int reservation$$0 = identityMap$$1 .reserve();
            unitSelectModel$$3 = new UnitSelectModel();
            identityMap$$1 .put(reservation$$0, unitSelectModel$$3);
            ((UnitSelectModel) unitSelectModel$$3).setUnitType(parcel$$3 .readString());
            ((UnitSelectModel) unitSelectModel$$3).setPriceUnit(parcel$$3 .readFloat());
            ((UnitSelectModel) unitSelectModel$$3).setNumerUnitSelected(parcel$$3 .readInt());
            identityMap$$1 .put(identity$$1, unitSelectModel$$3);
        }
        return unitSelectModel$$3;
    }

}
