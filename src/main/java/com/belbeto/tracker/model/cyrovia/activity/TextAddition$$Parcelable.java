/*
 * Wraps a TextAddition for Android Parcels using Parceler's identity tracking. Both the top-level
 * path (CREATOR and writeToParcel) and the static write/read pair share one encoding: an int
 * identity, then the message, value, additionTypeID and additionType strings, then the optional
 * required flag. An instance already written in the same IdentityCollection is sent as its
 * identity only. read must consume values in the same order that write produces them, or every
 * later field is misread.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class TextAddition$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.TextAddition>
{

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.TextAddition$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.TextAddition$$Parcelable>() {


        @SuppressWarnings("unchecked")
        @Override
        public com.belbeto.tracker.model.cyrovia.activity.TextAddition$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level read confines identities to this parcel.
            return new com.belbeto.tracker.model.cyrovia.activity.TextAddition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.activity.TextAddition$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.TextAddition$$Parcelable[size] ;
        }

    }
    ;
    public com.belbeto.tracker.model.cyrovia.activity.TextAddition textAddition;

    public TextAddition$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.TextAddition textAddition) {
        this.textAddition = textAddition;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(textAddition, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.TextAddition addition, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the addition has not yet been written in this pass. Any other key is written
        // alone, as a back-reference.
        int identity = identityMap .getKey(addition);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The assigned key precedes the fields so the reader can register the object under it.
            parcel .writeInt(identityMap.put(addition));
            parcel .writeString(addition.message);
            parcel .writeString(addition.value);
            parcel .writeString(addition.additionTypeID);
            parcel .writeString(addition.additionType);
            // Encodes the boxed required flag as -1 for null, or as 1 followed by 1 or 0. For
            // example, true writes 1 then 1.
            if (addition.required == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt((((boolean) addition.required)?1 : 0));
            }
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.TextAddition getParcel() {
        return textAddition;
    }

    public static com.belbeto.tracker.model.cyrovia.activity.TextAddition read(Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.activity.TextAddition addition;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity points to an addition still being read, which is a loop that
            // cannot be completed.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.TextAddition)identityMap .get(identity));
        } else {
            // Register the new instance before its fields are read
            int reservedId = identityMap .reserve();
            addition = new com.belbeto.tracker.model.cyrovia.activity.TextAddition();
            // Registered under a reserved id before any field is read, so a reappearing reference
            // can be detected.
            identityMap .put(reservedId, addition);
            addition.message = parcel .readString();
            addition.value = parcel .readString();
            addition.additionTypeID = parcel .readString();
            addition.additionType = parcel .readString();
            // A negative marker restores null without reading a second int. Otherwise the next int
            // is read, and only 1 maps to true.
            if (parcel .readInt() < 0) {
                addition.required = null;
            } else {
                addition .required = (parcel .readInt() == 1);
            }
            // Re-keyed under the stream identity, so later back-references return this instance.
            identityMap .put(identity, addition);
        }
        return addition;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
