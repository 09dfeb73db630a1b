/*
 * Wraps a LongDescription as an Android Parcelable and writes its fragment list and voucher
 * remarks through the wrappers for those types. writeToParcel and CREATOR each create one
 * IdentityCollection and pass that same collection down to CyroviaActivityFragment$$Parcelable and
 * VoucherRemarks$$Parcelable. That way an object reached twice anywhere in the tree is written
 * once and read back as one shared instance. The parcel holds the token, the fragment count, each
 * fragment and then the remarks, and read consumes them in that order.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class LongDescription$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.LongDescription>
{

    /**
     * The wrapped LongDescription, set by the constructor and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.LongDescription longDescription$$0;

    public final static Parcelable.Creator<LongDescription$$Parcelable> CREATOR = new Creator<LongDescription$$Parcelable>() {


        @Override
        public LongDescription$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Uses a new IdentityCollection for each parcel, matching the one that writeToParcel starts with.
            return new LongDescription$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LongDescription$$Parcelable[] newArray(int size) {
            return new LongDescription$$Parcelable[size] ;
        }

    }
    ;

    public LongDescription$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.LongDescription longDescription$$2) {
        longDescription$$0 = longDescription$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(longDescription$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a token. For a new object the token is followed by the fragment list and then the
     * remarks, and a repeated object gets only its key.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.LongDescription longDescription$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(longDescription$$2);
        if (identity$$1 != -1) {
            // already written: only its identity is stored
            parcel$$1 .writeInt(identity$$1);
        } else {
                parcel$$1 .writeInt(identityMap$$1.put(longDescription$$2));
                // A null list writes -1 and nothing else; otherwise the size comes first and then
                // each element. For example two fragments write 2 followed by two fragment
                // records, and an empty list writes 0 with no records.
                if (longDescription$$2.fragments == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(longDescription$$2 .fragments.size());
                    for (com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment cyroviaActivityFragment$$1 : longDescription$$2 .fragments) {
                        CyroviaActivityFragment$$Parcelable.write(cyroviaActivityFragment$$1, parcel$$1, flags$$1, identityMap$$1);
                    }
                }
                // The remarks go after the fragments with no marker of their own, because
                // VoucherRemarks$$Parcelable.write starts with its own token.
                VoucherRemarks$$Parcelable.write(longDescription$$2.voucherRemarks, parcel$$1, flags$$1, identityMap$$1);
        }
    }

    /**
     * Reads the token and returns the known LongDescription for a repeat; otherwise it builds a
     * new one and reads the fragments and then the remarks.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.LongDescription read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        com.belbeto.tracker.model.cyrovia.activity.LongDescription longDescription$$1;
        int token$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(token$$2)) {
            // A reserved token means that LongDescription is still being filled, and returning it
            // would give a half-built object, so the method throws instead.
            if (identityMap$$2 .isReserved(token$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            longDescription$$1 = ((com.belbeto.tracker.model.cyrovia.activity.LongDescription) identityMap$$2 .get(token$$2));
        } else {
            int id$$32 = identityMap$$2 .reserve();
            longDescription$$1 = new com.belbeto.tracker.model.cyrovia.activity.LongDescription();
            // The empty object is registered under a reserved id before its nested fragments and
            // remarks are read, and it is mapped under the stream token only once they are set.
            identityMap$$2 .put(id$$32, longDescription$$1);
            int int$$3 = parcel$$2 .readInt();
            java.util.ArrayList<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment> list$$1;
            // A negative count restores null and 0 restores an empty ArrayList, so null and empty
            // lists stay distinct after a round trip.
            if (int$$3 < 0) {
                list$$1 = null;
            } else {
                list$$1 = (new java.util.ArrayList<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment>(int$$3));
                for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                    list$$1 .add(CyroviaActivityFragment$$Parcelable.read(parcel$$2, identityMap$$2));
                }
            }
            longDescription$$1 .fragments = list$$1;
            // The remarks are read after the fragment loop because write put them last; swapping
            // the order would misread the parcel.
            com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks voucherRemarks$$1 = VoucherRemarks$$Parcelable.read(parcel$$2, identityMap$$2);
            longDescription$$1 .voucherRemarks = voucherRemarks$$1;
            identityMap$$2 .put(token$$2, longDescription$$1);
        }
        return longDescription$$1;
    }

    @Override
    public int describeContents() {
        // Returns 0, so the wrapper declares no special contents.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.LongDescription getParcel() {
        return longDescription$$0;
    }

}
