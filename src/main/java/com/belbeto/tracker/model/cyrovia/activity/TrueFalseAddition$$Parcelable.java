/*
 * Copies a TrueFalseAddition through an Android Parcel. It writes value and the inherited
 * additionTypeID, additionType and required fields, and reads them back into a new instance. An
 * IdentityCollection is shared for one pass: the first time an instance is met, its id is followed
 * by its fields, and a repeat is written as its id alone. The Boolean required field may be null,
 * so it is written with a presence marker ahead of its value. read must consume the fields in the
 * exact order that write produced them.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrueFalseAddition$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition>
{

    /**
     * The wrapped instance, given to the constructor or produced by read, and returned by
     * getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition trueFalseAddition$$0;

    public TrueFalseAddition$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition trueFalseAddition$$2) {
        trueFalseAddition$$0 = trueFalseAddition$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write gets its own IdentityCollection, so ids are not shared across
        // separate parcels.
        write(trueFalseAddition$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If getKey finds the instance already written in this pass, only its id is written; otherwise
     * a newly assigned id is written, followed by the fields.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition trueFalseAddition$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(trueFalseAddition$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt((identityMap$$0.put(trueFalseAddition$$1)));
            parcel$$1 .writeString(trueFalseAddition$$1 .value);
            parcel$$1 .writeString(trueFalseAddition$$1 .additionTypeID);
            parcel$$1 .writeString(trueFalseAddition$$1 .additionType);
            // required is encoded as -1 when null, or as 1 followed by 1 or 0. For example, false
            // becomes the ints 1 then 0, and null becomes the single int -1.
            if (trueFalseAddition$$1 .required == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((trueFalseAddition$$1 .required)?1:0));
            }
        }
    }

    public com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition getParcel() {
        return trueFalseAddition$$0;
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }


        public com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition$$Parcelable[size];
        }

    }
    ;

    public static com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$3 .readInt();
        // A reserved id means the matching instance is still being filled in, so the read throws
        // rather than return it half-built.
        if (identityMap$$1 .containsKey(id$$0)) {
            if (identityMap$$1 .isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition) identityMap$$1 .get(id$$0));
        }
        // The empty instance is stored under a reserved slot before its fields are read.
        int id$$1 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition trueFalseAddition$$3 = new com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition();
        identityMap$$1 .put(id$$1, trueFalseAddition$$3);
        trueFalseAddition$$3 .value = parcel$$3 .readString();
        trueFalseAddition$$3 .additionTypeID = parcel$$3 .readString();
        trueFalseAddition$$3 .additionType = parcel$$3 .readString();
        // Mirrors the write: a negative marker gives null and no further int is read; otherwise a
        // second int is read, and only 1 gives true. Reading 1 then 0 therefore gives false.
        Boolean boolean$$0 = ((parcel$$3 .readInt() < 0)?null:((parcel$$3 .readInt() == 1)?true:false));
        trueFalseAddition$$3 .required = boolean$$0;
        // Registers the finished instance under the id taken from the parcel, so later references
        // to that id return this same object.
        identityMap$$1 .put(id$$0, trueFalseAddition$$3);
        return trueFalseAddition$$3;
    }

}
