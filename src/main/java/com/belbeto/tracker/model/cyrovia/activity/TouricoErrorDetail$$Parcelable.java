/*
 * Wraps a TouricoErrorDetail so it can travel through an Android Parcel, writing and reading its
 * three String fields by hand. Writing goes writeToParcel, then the static write. Reading goes
 * CREATOR, then the static read, which rebuilds a new instance. Both directions share an
 * IdentityCollection, so an instance met twice in one pass is stored once and later referred to by
 * an integer id. The read order of the fields must match the write order exactly, because a Parcel
 * carries no field names.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TouricoErrorDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail>
{

    /**
     * The wrapped instance, handed to the constructor on the way in or produced by read on the way
     * out, and returned unchanged by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail touricoErrorDetail$$0;

    public TouricoErrorDetail$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail touricoErrorDetail$$2) {
        touricoErrorDetail$$0 = touricoErrorDetail$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per call means ids are only shared within this one top-level
        // write.
        write(touricoErrorDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Emits an int id first. If the instance was already written in this pass, only that id is
     * written; otherwise put registers it under a new id, and the id is followed by the fields.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail touricoErrorDetail$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(touricoErrorDetail$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The fields follow the id in the order touricoLogId, errorCode, description; read
            // consumes them in that same order.
            parcel$$1 .writeInt((identityMap$$0.put(touricoErrorDetail$$1)));
            parcel$$1 .writeString(touricoErrorDetail$$1 .touricoLogId);
            parcel$$1 .writeString(touricoErrorDetail$$1 .errorCode);
            parcel$$1 .writeString(touricoErrorDetail$$1 .description);
        }
    }

    public com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail getParcel() {
        return touricoErrorDetail$$0;
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each rebuild starts its own IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }


        public com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable[size];
        }

    }
    ;

    /**
     * Reads the id and returns an instance already rebuilt under that id, so shared references
     * come back as the same object.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(id$$0)) {
            // An id that is known but only reserved belongs to an object still being built, so
            // returning it would hand out a half-filled instance; the read stops with an exception
            // instead.
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail) identityMap$$1 .get(id$$0));
        }
        // Reserves a slot and stores the empty instance in it before reading any fields.
        int id$$1 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail touricoErrorDetail$$3 = new com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail();
        identityMap$$1 .put(id$$1, touricoErrorDetail$$3);
        touricoErrorDetail$$3 .touricoLogId = parcel$$3 .readString();
        touricoErrorDetail$$3 .errorCode = parcel$$3 .readString();
        touricoErrorDetail$$3 .description = parcel$$3 .readString();
        // The finished instance is also recorded under the id read from the parcel, so later
        // occurrences of that id resolve to it.
        identityMap$$1 .put(id$$0, touricoErrorDetail$$3);
        return touricoErrorDetail$$3;
    }

}
