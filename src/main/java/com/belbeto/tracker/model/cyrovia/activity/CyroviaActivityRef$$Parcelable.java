/*
 * Converts a CyroviaActivityRef into Parcel values and back: after the identity int come six
 * strings, each read back by readString into the matching field. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection. The static write and read accept a caller's collection,
 * so a reference shared within one payload is written once.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CyroviaActivityRef. After the identity int it writes fcUserId,
 * apiKey, phone, fcUserLang, fcUserName and email, and read consumes them in that same order.
 */
public class CyroviaActivityRef$$Parcelable
        implements Parcelable, ParcelWrapper<CyroviaActivityRef> {

    /**
     * The wrapped reference object. writeToParcel serialises it and getParcel returns it.
     */
    public CyroviaActivityRef cyroviaActivityRef$$0;

    public CyroviaActivityRef$$Parcelable(CyroviaActivityRef cyroviaActivityRef$$2) {
        cyroviaActivityRef$$0 = cyroviaActivityRef$$2;
    }

    public final static Parcelable.Creator<CyroviaActivityRef$$Parcelable> CREATOR = new Creator<CyroviaActivityRef$$Parcelable>() {
        public CyroviaActivityRef$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CyroviaActivityRef$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CyroviaActivityRef$$Parcelable[] newArray(int size) {
            return new CyroviaActivityRef$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(cyroviaActivityRef$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CyroviaActivityRef cyroviaActivityRef$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 means not yet written in this payload. Otherwise the earlier int alone is written.
        int identity$$0 = identityMap$$1.getKey(cyroviaActivityRef$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Six strings follow in a fixed order. A null field goes through writeString and
            // readString and comes back as null.
            parcel$$1.writeInt(identityMap$$1.put(cyroviaActivityRef$$1));
            parcel$$1.writeString(cyroviaActivityRef$$1.fcUserId);
            parcel$$1.writeString(cyroviaActivityRef$$1.apiKey);
            parcel$$1.writeString(cyroviaActivityRef$$1.phone);
            parcel$$1.writeString(cyroviaActivityRef$$1.fcUserLang);
            parcel$$1.writeString(cyroviaActivityRef$$1.fcUserName);
            parcel$$1.writeString(cyroviaActivityRef$$1.email);
        }
    }

    public static CyroviaActivityRef read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        // A known int returns the object already rebuilt from this payload instead of reading the
        // fields again.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CyroviaActivityRef) identityMap$$2.get(identity$$1);
        } else {
            // reserve a slot so nested reads can detect a loop back to this instance
            int reservation$$0 = identityMap$$2.reserve();
            CyroviaActivityRef cyroviaActivityRef$$3 = new CyroviaActivityRef();
            // Stored before its fields are read, so a nested back reference resolves to this
            // object.
            identityMap$$2.put(reservation$$0, cyroviaActivityRef$$3);
            // Each readString must pair with the writeString at the same position in write. All
            // six values are strings, so swapping two lines on one side silently swaps the values.
            cyroviaActivityRef$$3.fcUserId = parcel$$3.readString();
            cyroviaActivityRef$$3.apiKey = parcel$$3.readString();
            cyroviaActivityRef$$3.phone = parcel$$3.readString();
            cyroviaActivityRef$$3.fcUserLang = parcel$$3.readString();
            cyroviaActivityRef$$3.fcUserName = parcel$$3.readString();
            cyroviaActivityRef$$3.email = parcel$$3.readString();
            // Records the finished object under the stream's int for later references.
            identityMap$$2.put(identity$$1, cyroviaActivityRef$$3);
            return cyroviaActivityRef$$3;
        }
    }

    public CyroviaActivityRef getParcel() {
        return cyroviaActivityRef$$0;
    }
}
