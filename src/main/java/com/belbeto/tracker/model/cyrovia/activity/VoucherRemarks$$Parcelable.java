/*
 * Moves a VoucherRemarks through an Android Parcel by writing and reading its single desc String.
 * write prefixes the record with an id from an IdentityCollection, so an instance met again in the
 * same pass is written as that id alone. read turns the id back into the earlier instance, or
 * builds a new one, reads desc, and records it. A new IdentityCollection is created for each
 * top-level writeToParcel or createFromParcel, so ids only hold within one parcel.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VoucherRemarks$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks>
{

    /**
     * The wrapped instance, set by the constructor and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks voucherRemarks$$0;

    public VoucherRemarks$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks voucherRemarks$$2) {
        voucherRemarks$$0 = voucherRemarks$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(voucherRemarks$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A known instance costs one int. A new one costs its new id plus desc, which
     * Parcel.writeString accepts even when it is null.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks voucherRemarks$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(voucherRemarks$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt((identityMap$$0.put(voucherRemarks$$1)));
            parcel$$1 .writeString(voucherRemarks$$1 .desc);
        }
    }

    public com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks getParcel() {
        return voucherRemarks$$0;
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each rebuild starts a fresh IdentityCollection, matching the write side.
            return new com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }


        public com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks$$Parcelable[size];
        }

    }
    ;

    /**
     * Returns the instance already rebuilt for an id that is seen again. An id that is only
     * reserved means a loop back into an object under construction, and the read throws.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(id$$0)) {
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks) identityMap$$1 .get(id$$0));
        }
        // The empty instance is placed in a reserved slot before desc is read, then filed under
        // the parcel's id once complete.
        int id$$1 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks voucherRemarks$$3 = new com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks();
        identityMap$$1 .put(id$$1, voucherRemarks$$3);
        voucherRemarks$$3 .desc = parcel$$3 .readString();
        identityMap$$1 .put(id$$0, voucherRemarks$$3);
        return voucherRemarks$$3;
    }

}
