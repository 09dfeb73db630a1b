/*
 * Wraps a NumericRangeAddition as an Android Parcelable. write stores an identity token and then
 * minValue, maxValue, message, value, additionTypeID, additionType and the nullable required flag.
 * read rebuilds the object from that same sequence. writeToParcel and CREATOR each start a new
 * IdentityCollection, so one instance that appears twice in a parcel is written once and comes
 * back shared.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class NumericRangeAddition$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition>
{

    /**
     * The wrapped NumericRangeAddition, set by the constructor and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition numericRangeAddition$$0;

    public final static Parcelable.Creator<NumericRangeAddition$$Parcelable> CREATOR = new Creator<NumericRangeAddition$$Parcelable>() {


        @Override
        public NumericRangeAddition$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Uses a new IdentityCollection for each parcel, matching the one that writeToParcel starts with.
            return new NumericRangeAddition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NumericRangeAddition$$Parcelable[] newArray(int size) {
            return new NumericRangeAddition$$Parcelable[size] ;
        }

    }
    ;

    public NumericRangeAddition$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition numericRangeAddition$$2) {
        numericRangeAddition$$0 = numericRangeAddition$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(numericRangeAddition$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated object writes only its key. A new one writes its key, six strings and then the
     * required flag, in the order read consumes them.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition numericRangeAddition$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(numericRangeAddition$$2);
        if (identity$$1 != -1) {
            // already written: only its identity is stored
            parcel$$1 .writeInt(identity$$1);
        } else {
                parcel$$1 .writeInt(identityMap$$1.put(numericRangeAddition$$2));
                parcel$$1 .writeString(numericRangeAddition$$2.minValue);
                parcel$$1 .writeString(numericRangeAddition$$2.maxValue);
                parcel$$1 .writeString(numericRangeAddition$$2.message);
                parcel$$1 .writeString(numericRangeAddition$$2.value);
                // additionTypeID, additionType and required are not declared in
                // NumericRangeAddition, so they come through CyroviaActivityAddition, yet they are
                // written here like the class's own fields.
                parcel$$1 .writeString(numericRangeAddition$$2.additionTypeID);
                parcel$$1 .writeString(numericRangeAddition$$2.additionType);
                // required is written as -1 for null, or as 1 followed by 1 for true or 0 for
                // false.
                if (numericRangeAddition$$2.required == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    parcel$$1 .writeInt(numericRangeAddition$$2 .required?1 :0);
                }
        }
    }

    /**
     * Returns the known NumericRangeAddition for a repeated token; otherwise it builds a new one
     * and reads its fields.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition numericRangeAddition$$1;
        int token$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(token$$2)) {
            // A reserved token marks an object still being read, so the method throws.
            if (identityMap$$2 .isReserved(token$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            numericRangeAddition$$1 = ((com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition) identityMap$$2 .get(token$$2));
        } else {
            // The new object is held under a reserved id while its fields are read and mapped
            // under the stream token at the end.
            int id$$32 = identityMap$$2 .reserve();
            numericRangeAddition$$1 = new com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition();
            identityMap$$2 .put(id$$32, numericRangeAddition$$1);
            // Each string is read in the same order write used; reading them out of order would
            // shift every value into the wrong field.
            numericRangeAddition$$1 .minValue = parcel$$2 .readString();
            numericRangeAddition$$1 .maxValue = parcel$$2 .readString();
            numericRangeAddition$$1 .message = parcel$$2 .readString();
            numericRangeAddition$$1 .value = parcel$$2 .readString();
            numericRangeAddition$$1 .additionTypeID = parcel$$2 .readString();
            numericRangeAddition$$1 .additionType = parcel$$2 .readString();
            int int$$1 = parcel$$2 .readInt();
            // A negative marker yields null; otherwise an int of 1 gives true and anything else
            // gives false.
            java.lang.Boolean boolean$$0 = int$$1 < 0 ? null : (parcel$$2 .readInt() == 1);
            numericRangeAddition$$1 .required = boolean$$0;
            identityMap$$2 .put(token$$2, numericRangeAddition$$1);
        }
        return numericRangeAddition$$1;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents are declared.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition getParcel() {
        return numericRangeAddition$$0;
    }

}
