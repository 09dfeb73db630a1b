/*
 * Converts a CyroviaActivityPreBookResponse into Parcel values and back. writeToParcel and the
 * CREATOR each open a fresh IdentityCollection and pass it to the static write or read. Those hand
 * preBook to AncillairesActivityPreBook$$Parcelable with the same collection, so a shared instance
 * is written once per payload. read must take values in exactly the order write puts them.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CyroviaActivityPreBookResponse. The layout is the identity int, then
 * the errorMessage list, preBook and the inherited requestId, written only on an instance's first
 * appearance in a payload.
 */
public class CyroviaActivityPreBookResponse$$Parcelable
        implements Parcelable, ParcelWrapper<CyroviaActivityPreBookResponse> {

    /**
     * The wrapped response, serialised by writeToParcel and returned by getParcel.
     */
    public CyroviaActivityPreBookResponse cyroviaActivityPreBookResponse$$0;

    public CyroviaActivityPreBookResponse$$Parcelable(CyroviaActivityPreBookResponse cyroviaActivityPreBookResponse$$2) {
        cyroviaActivityPreBookResponse$$0 = cyroviaActivityPreBookResponse$$2;
    }

    public final static Parcelable.Creator<CyroviaActivityPreBookResponse$$Parcelable> CREATOR = new Creator<CyroviaActivityPreBookResponse$$Parcelable>() {
        public CyroviaActivityPreBookResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each parcel is decoded with its own identity collection, so ints from one parcel
            // never point at objects of another.
            return new CyroviaActivityPreBookResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CyroviaActivityPreBookResponse$$Parcelable[] newArray(int size) {
            return new CyroviaActivityPreBookResponse$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(cyroviaActivityPreBookResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CyroviaActivityPreBookResponse cyroviaActivityPreBookResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 means this instance has not yet been written in this payload. Otherwise only its
        // earlier int is written.
        int identity$$0 = identityMap$$1.getKey(cyroviaActivityPreBookResponse$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Registering before the fields are written means a back reference from preBook emits
            // just this int rather than recursing.
            parcel$$1.writeInt(identityMap$$1.put(cyroviaActivityPreBookResponse$$1));
            // null is encoded as -1 and an empty list as 0. For example, ["a", "b"] becomes 2,
            // "a", "b".
            if (cyroviaActivityPreBookResponse$$1.errorMessage == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(cyroviaActivityPreBookResponse$$1.errorMessage.size());
                for (String item$$2 : cyroviaActivityPreBookResponse$$1.errorMessage) {
                    parcel$$1.writeString(item$$2);
                }
            }
            AncillairesActivityPreBook$$Parcelable.write(cyroviaActivityPreBookResponse$$1.preBook, parcel$$1, flags, identityMap$$1);
            // requestId belongs to the base class. A field added to
            // BaseCyroviaActivityResponse is not parceled unless it is added here and in read
            // at the same position.
            parcel$$1.writeString(cyroviaActivityPreBookResponse$$1.requestId);
        }
    }

    public static CyroviaActivityPreBookResponse read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A repeated int returns the same object built earlier in this payload, so shared
            // references are kept.
            return (CyroviaActivityPreBookResponse) identityMap$$2.get(identity$$1);
        } else {
            // reserve a slot so nested reads can detect a loop back to this instance
            int reservation$$0 = identityMap$$2.reserve();
            CyroviaActivityPreBookResponse cyroviaActivityPreBookResponse$$3 = new CyroviaActivityPreBookResponse();
            // Stored before its fields are read, so a nested back reference finds this object.
            identityMap$$2.put(reservation$$0, cyroviaActivityPreBookResponse$$3);
            List<String> list$$0;
            // Any negative count becomes null, so the null versus empty distinction made by write
            // survives the round trip.
            int int$$0 = parcel$$3.readInt();
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                // Presized to the count. The result is an ArrayList regardless of the List type
                // the original held.
                list$$0 = new ArrayList<String>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0.add(parcel$$3.readString());
                }
            }
            cyroviaActivityPreBookResponse$$3.errorMessage = list$$0;
            cyroviaActivityPreBookResponse$$3.preBook = AncillairesActivityPreBook$$Parcelable.read(parcel$$3, identityMap$$2);
            cyroviaActivityPreBookResponse$$3.requestId = parcel$$3.readString();
            // Stores the completed response under the int read from the stream, for later
            // references in this payload.
            identityMap$$2.put(identity$$1, cyroviaActivityPreBookResponse$$3);
            return cyroviaActivityPreBookResponse$$3;
        }
    }

    public CyroviaActivityPreBookResponse getParcel() {
        return cyroviaActivityPreBookResponse$$0;
    }
}
