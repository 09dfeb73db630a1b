/*
 * Wraps a NumericAddition as an Android Parcelable. write stores an identity token, then message,
 * value, additionTypeID, additionType and the nullable required flag, and read restores them in
 * that order. writeToParcel and CREATOR each begin a new IdentityCollection, so a NumericAddition
 * met twice in one parcel is written once and read back as one instance.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class NumericAddition$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.NumericAddition>
{

    /**
     * The wrapped NumericAddition, set by the constructor and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.NumericAddition numericAddition$$0;

    public final static Parcelable.Creator<NumericAddition$$Parcelable> CREATOR = new Creator<NumericAddition$$Parcelable>() {


        @Override
        public NumericAddition$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Uses a new IdentityCollection for each parcel, just as writeToParcel does.
            return new NumericAddition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NumericAddition$$Parcelable[] newArray(int size) {
            return new NumericAddition$$Parcelable[size] ;
        }

    }
    ;

    public NumericAddition$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.NumericAddition numericAddition$$2) {
        numericAddition$$0 = numericAddition$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(numericAddition$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated object writes only its key. A new one writes its key, the four strings and then
     * the required flag, which are also the fields read expects.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.NumericAddition numericAddition$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(numericAddition$$2);
        if (identity$$1 != -1) {
            // already written: only its identity is stored
            parcel$$1 .writeInt(identity$$1);
        } else {
                parcel$$1 .writeInt(identityMap$$1.put(numericAddition$$2));
                parcel$$1 .writeString(numericAddition$$2.message);
                parcel$$1 .writeString(numericAddition$$2.value);
                parcel$$1 .writeString(numericAddition$$2.additionTypeID);
                parcel$$1 .writeString(numericAddition$$2.additionType);
                // The Boolean required takes two ints when set: 1 as a marker, then 1 for true or
                // 0 for false. For example true writes 1,1, false writes 1,0 and null writes only
                // -1.
                if (numericAddition$$2.required == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    parcel$$1 .writeInt(numericAddition$$2 .required?1 :0);
                }
        }
    }

    /**
     * Returns the known NumericAddition for a repeated token; otherwise it builds a new one and
     * reads its fields in write's order.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.NumericAddition read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        com.belbeto.tracker.model.cyrovia.activity.NumericAddition numericAddition$$1;
        int token$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(token$$2)) {
            // A reserved token belongs to an object still being filled, so the method throws
            // instead of returning it.
            if (identityMap$$2 .isReserved(token$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            numericAddition$$1 = ((com.belbeto.tracker.model.cyrovia.activity.NumericAddition) identityMap$$2 .get(token$$2));
        } else {
            // The new object is registered under a reserved id first and mapped under the stream
            // token after its last field.
            int id$$32 = identityMap$$2 .reserve();
            numericAddition$$1 = new com.belbeto.tracker.model.cyrovia.activity.NumericAddition();
            identityMap$$2 .put(id$$32, numericAddition$$1);
            numericAddition$$1 .message = parcel$$2 .readString();
            numericAddition$$1 .value = parcel$$2 .readString();
            numericAddition$$1 .additionTypeID = parcel$$2 .readString();
            numericAddition$$1 .additionType = parcel$$2 .readString();
            int int$$1 = parcel$$2 .readInt();
            // A negative marker gives null and nothing more is read; otherwise the next int equal
            // to 1 gives true, and any other value gives false.
            java.lang.Boolean boolean$$0 = int$$1 < 0 ? null : (parcel$$2 .readInt() == 1);
            numericAddition$$1 .required = boolean$$0;
            identityMap$$2 .put(token$$2, numericAddition$$1);
        }
        return numericAddition$$1;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents are declared.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.NumericAddition getParcel() {
        return numericAddition$$0;
    }

}
