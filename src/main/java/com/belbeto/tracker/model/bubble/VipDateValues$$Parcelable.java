/*
 * Converts a VipDateValues to and from an Android Parcel for Parceler, writing a number for the
 * instance followed by day of week, currency, guest count and date. write and read keep that same
 * order, since the parcel holds only raw values, and a change on one side alone misreads every
 * value after it. The IdentityCollection lets an instance already seen in the same pass be sent as
 * its number only.
 */
package com.belbeto.tracker.model.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class VipDateValues$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.bubble.VipDateValues> {

    public com.belbeto.tracker.model.bubble.VipDateValues vipDateValues;

    public VipDateValues$$Parcelable(com.belbeto.tracker.model.bubble.VipDateValues values) {
        vipDateValues = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(vipDateValues, parcel, flags, new IdentityCollection());
    }

    public static void write(VipDateValues vipDateValues, Parcel parcel, int parcelableFlags,
                             IdentityCollection identityMap) {
        // -1 means this instance has not been written in this pass. Otherwise only its earlier
        // number goes out, and read returns the instance it already built.
        int identity = identityMap.getKey(vipDateValues);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(vipDateValues));
            parcel.writeString(vipDateValues.selectedDayOfWeek);
            parcel.writeString(vipDateValues.selectedCurrency);
            parcel.writeInt(vipDateValues.numberOfGuests);
            parcel.writeString(vipDateValues.selectedDate);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.bubble.VipDateValues getParcel() {
        return vipDateValues;
    }

    /**
     * Used by Android to rebuild the wrapper. Each call begins with a new IdentityCollection, so
     * numbers resolve only within one parcel.
     */
    public static final Creator<VipDateValues$$Parcelable> CREATOR
            = new Creator<VipDateValues$$Parcelable>() {
        @Override
        public VipDateValues$$Parcelable createFromParcel(Parcel parcel) {
            return new VipDateValues$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public VipDateValues$$Parcelable[] newArray(int size) {
            return new VipDateValues$$Parcelable[size];
        }
    };

    public static com.belbeto.tracker.model.bubble.VipDateValues read(Parcel parcel,
                                                                              IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A number whose slot is reserved but not yet filled means an instance is still being
            // built, so it cannot be returned and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild " +
                                "building Parcelable and deseralization cannot continue.  This error " +
                                "is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.bubble.VipDateValues) identityMap.get(
                    identity);
        }
        // The new object is stored before its fields are read, then stored again at the end under
        // the number read from the parcel, so later references with that number return it.
        int key = identityMap.reserve();
        com.belbeto.tracker.model.bubble.VipDateValues vipDateValues = new
                com.belbeto.tracker.model.bubble.VipDateValues();
        identityMap.put(key, vipDateValues);
        vipDateValues.selectedDayOfWeek = parcel.readString();
        vipDateValues.selectedCurrency = parcel.readString();
        vipDateValues.numberOfGuests = parcel.readInt();
        vipDateValues.selectedDate = parcel.readString();
        identityMap.put(identity, vipDateValues);
        return vipDateValues;
    }
}
